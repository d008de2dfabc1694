// Stand-in for utilcode's string helper (the files call members it does not have): blank check.
package com.blankj.utilcode.util;

public final class o_2 {

    public static boolean j(String s) {
        return s == null || s.trim().isEmpty();
    }
}
