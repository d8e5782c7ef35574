/*
 * Enumerates the six kinds of tender receipt listed below.
 */
package com.SELDAVIA.model.types

enum class TenderReceiptType {
    Cash,
    Card,
    PO,
    RA,
    Refund,
    Cancel
}
