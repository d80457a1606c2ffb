package com.lanrabex.scantranslate.util;

import com.lanrabex.scantranslate.bean.LocaleBean;

/**
 * Sorts locales by letter, with "@" always first and "#" always last.
 */
public class Comparator implements java.util.Comparator<LocaleBean> {
    /**
     * Equal letters compare equal; then the "@" and "#" checks run before the plain string order so
     * those two letters override it.
     */
    @Override
    public int compare(LocaleBean o1, LocaleBean o2) {
        if (o1.getLetter().equals(o2.getLetter())) {
            return 0;
        } else if (o1.getLetter().equals("@")
                || o2.getLetter().equals("#")) {
            return -1;
        } else if (o1.getLetter().equals("#")
                || o2.getLetter().equals("@")) {
            return 1;
        } else {
            return o1.getLetter().compareTo(o2.getLetter());
        }
    }
}
