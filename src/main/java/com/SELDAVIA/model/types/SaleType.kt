/*
 * Enumerates the two ways a sale is paid: cash or card.
 */
package com.SELDAVIA.model.types

enum class SaleType {
    Cash,
    Card,
}
