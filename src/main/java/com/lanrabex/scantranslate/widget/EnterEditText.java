/*
 * EditText that rewrites the editor options it reports to the input method, so the Enter key
 * carries an editor action; edits to outAttrs made after super has filled it override what super
 * set.
 */
package com.lanrabex.scantranslate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class EnterEditText extends EditText {

    public EnterEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        //将当前的actionid替换为IME_ACTION_DONE
        int imeAtionId = outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;
        // The XOR clears the old action bits before DONE is OR-ed in; e.g. IME_ACTION_SEARCH is 3,
        // 3 & 6 is 2, so the action becomes 6 (DONE), while NONE (1) and UNSPECIFIED (0) share no
        // bit with 6 and stay.
        if ((imeAtionId & EditorInfo.IME_ACTION_DONE) != 0)
            outAttrs.imeOptions = (outAttrs.imeOptions ^ imeAtionId) | EditorInfo.IME_ACTION_DONE;
        //去掉IME_FLAG_NO_ENTER_ACTION，让enter键执行动作。
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0)
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return connection;
    }

    public EnterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
