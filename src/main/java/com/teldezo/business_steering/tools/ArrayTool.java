/*
 * Linear scans that report whether an int value occurs in an int array or an Integer list,
 * returning true at the first match and false otherwise.
 */
package com.teldezo.business_steering.tools;

import java.util.List;

public class ArrayTool {
    public static boolean contains(int[] array, int value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return true;
            }
        }
        return false;
    }
    public static boolean contains(List<Integer> list, int value) {
        for (int i = 0; i < list.size();i++){
            // Each element is unboxed for the comparison, so a null element throws
            // NullPointerException before any later match is reached.
            if (list.get(i)==value){
                return true;
            }
        }
        return false;
    }
}
