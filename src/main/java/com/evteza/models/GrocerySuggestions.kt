/*
 * Holds one grocery suggestion with mutable fields; equality and hashing use the name alone, so
 * suggestions that differ only in id, quantity or flags count as one in sets and maps.
 */
package com.evteza.models

import androidx.annotation.Keep

import app.request.ApiModel

@Keep
@ApiModel
data class GrocerySuggestions(var id:Int,
                              var name:String,
                              var quantity: String = "1",
                              var image:String,
                              var category:String,
                              var subCategory: Int = 0,
                              var isAdded:Boolean = false) {

    /**
     * The arguments are positional, so quantity becomes "" here rather than the default "1".
     */
    constructor() : this(0, "", "", "", "", 0)

    override fun equals(other: Any?): Boolean {
        if (other !is GrocerySuggestions) return false
        return name == other.name
    }

    // Suggestions that are equal share a name, so the hash code is the name's.
    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String {
        return "GrocerySuggestions(id=$id, name='$name', quantity='$quantity', image='$image', category='$category', subCategory=$subCategory, isAdded=$isAdded)"
    }


}
