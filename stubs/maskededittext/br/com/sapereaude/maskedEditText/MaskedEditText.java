/*
 * Stand-in for the MaskedEditText widget library, which no registry this machine reaches serves.
 * Written from the app's use of it: an EditText that lays what is typed into a mask such as
 * "(###) ###-##-##", where each '#' takes one typed letter or digit and the other characters are
 * put in between.
 */
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.beldaza.R;

public class MaskedEditText extends AppCompatEditText implements TextWatcher {
    private String mask;
    private char charRepresentation = '#';
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        mask = a.getString(R.styleable.MaskedEditText_mask);
        String representation = a.getString(R.styleable.MaskedEditText_char_representation);
        if (representation != null && !representation.isEmpty()) charRepresentation = representation.charAt(0);
        a.recycle();
        addTextChangedListener(this);
    }

    public void setMask(String mask) {
        this.mask = mask;
        setText(getText());
    }

    public String getMask() {
        return mask;
    }

    /**
     * The typed letters and digits without the mask's characters.
     */
    public String getRawText() {
        Editable text = getText();
        StringBuilder raw = new StringBuilder();
        if (text == null) return "";
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c)) raw.append(c);
        }
        return raw.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || mask == null || mask.isEmpty()) return;
        String raw = getRawText();
        StringBuilder formatted = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            char m = mask.charAt(i);
            formatted.append(m == charRepresentation ? raw.charAt(next++) : m);
        }
        if (formatted.toString().contentEquals(s)) return;
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
    }
}
