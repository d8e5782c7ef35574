/*
 * Holds a name, empty by default, and an optional function code.
 */
package com.SELDAVIA.model.types

class KeysDataFunction(val name: String = "", val functionCode: Int?)
