package com.quamevex.apk.utils;

public class PwdCheckUtil {

    /**
     * True when the text holds only letters and digits, with at least one of each.
     */
    public static boolean isLetterDigit(String str) {
        return str.matches("(?=.*[a-zA-Z])(?=.*[0-9])[a-zA-Z0-9]+");
    }
}
