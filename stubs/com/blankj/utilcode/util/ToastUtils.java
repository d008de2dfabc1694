// Stand-in for utilcode's ToastUtils (the files call members it does not have): c(res) and d(text)
// show a short toast; an instance shows one at gravity a with offsets b and c, where a is set.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {

    public static final ToastUtils e = new ToastUtils();

    public int a = -1;
    public int b;
    public int c;

    public static void c(int resId) {
        d(Utils.getApp().getString(resId));
    }

    public static void d(String text) {
        new ToastUtils().show(text);
    }

    public void a(int resId) {
        show(Utils.getApp().getString(resId));
    }

    private void show(String text) {
        Toast toast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        if (a != -1) {
            toast.setGravity(a, b, c);
        }
        toast.show();
    }
}
