// Stand-in for utilcode's log helper (the files call members it does not have): logs a line.
package com.blankj.utilcode.util;

import android.util.Log;

public final class c_2 {

    public static void a(String msg) {
        Log.d("LogUtils", String.valueOf(msg));
    }
}
