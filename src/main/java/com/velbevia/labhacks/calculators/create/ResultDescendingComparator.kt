/*
 * Orders ComponentCalculated items by result, largest first, so results 2 and 5 sort as 5, 2.
 */
package com.velbevia.labhacks.calculators.create

import com.velbevia.labhacks.objects.ComponentCalculated

class ResultDescendingComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        return compareValues((t2 as ComponentCalculated).result, (t1 as ComponentCalculated).result)
    }
}
