/*
 * Turns Chinese text into toneless lowercase pinyin with pinyin4j, either as one initial per
 * character or as full syllables run together.
 */
package com.lanrabex.scantranslate.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {
    /**
     * 获取指定汉字串的首字母，参数chinese不能为空，
     */
    public static String getFirstSpell(String chinese) {
        StringBuilder pybf = new StringBuilder();
        char[] arr = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (char anArr : arr) {
            String[] temp;
            // Characters up to 128 are copied unchanged, and pinyin4j is asked for readings only
            // above that.
            if (anArr > 128) {
                try {
                    temp = PinyinHelper.toHanyuPinyinStringArray(anArr, defaultFormat);
                    // A null array means the character is not Chinese, such as an accented letter,
                    // and that character is dropped.
                    if (temp != null) {
                        // Only the first letter of the first reading is kept, so "中国" gives "zg".
                        pybf.append(temp[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pybf.append(anArr);
            }
        }
        String s = pybf.toString();
        // \W removes every non-word character, so spaces and punctuation vanish: "ab 中!" becomes
        // "abz".
        s = s.replaceAll("\\W", "").trim();

        return (s);
    }

    public static String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 becomes "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        char[] input = inputString.trim().toCharArray();
        StringBuilder output = new StringBuilder();

        try {
            for (char curchar : input) {
                // Only characters from U+4E00 to U+9FA5 are converted and the rest are appended
                // unchanged. Syllables get no separator, so "中国a" gives "zhongguoa".
                if (Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar, format);
                    output.append(temp[0]);
                } else {
                    output.append(Character.toString(curchar));
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return output.toString();
    }
}
