/*
 * Wraps a single-line EditText in a layout and turns its events into listener calls. The
 * keyboard's search action sends the current text to search, each edit sends the text to
 * onTextChange, and focus gains and losses go to the focus listener. Both listeners can be set or
 * replaced at any time; while one is null, its events are dropped. closeSoftInput hides the
 * keyboard using the field's window.
 */
package com.brarefen.wocaipu.ui.view.searchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Search box: a text field that reports the keyboard's search action, every edit and its focus
 * changes. The box itself takes a screen's first focus, so the field gains focus only when it is
 * tapped.
 */
public class SearchView extends LinearLayout {

    private final EditText editText;
    private OnSearchListener onSearchListener;
    private OnSearchFocusListener onSearchFocusListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
        editText = new EditText(context);
        editText.setHint("搜索菜谱");
        editText.setSingleLine(true);
        // The search action gives the keyboard a search key, and pressing it reaches the editor
        // action listener below.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // actionId is not checked, so any editor action counts as a search. Software keyboards
            // send the action with a null event, while a hardware Enter arrives once for key down
            // and once for key up; accepting only null or ACTION_DOWN runs search once per press.
            if (onSearchListener != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                onSearchListener.search(editText.getText().toString());
            }
            // Returning true consumes the action even when no listener is set, so the framework's
            // default handling for it does not run.
            return true;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onSearchListener != null) {
                    onSearchListener.onTextChange(s.toString());
                }
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (onSearchFocusListener != null) {
                onSearchFocusListener.searchFocusChange(v, hasFocus);
            }
        });
    }

    public void setOnSearchListener(OnSearchListener listener) {
        onSearchListener = listener;
    }

    public void setOnSearchFocusListener(OnSearchFocusListener listener) {
        onSearchFocusListener = listener;
    }

    public void closeSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public interface OnSearchListener {
        void search(String text);

        void onTextChange(String text);
    }

    public interface OnSearchFocusListener {
        void searchFocusChange(View view, boolean isFocus);
    }
}
