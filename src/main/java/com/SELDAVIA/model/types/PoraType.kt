/*
 * Enum of two money-movement kinds, each given a label at construction.
 */
package com.SELDAVIA.model.types

enum class PoraType(label: String) {
    PayOut("pay in"),
    PayIn("pay out")
}
