/*
 * Edits a question text. initView fills the editor from the intent and sets up the title bar, and
 * initListener wires the back button, a length counter and the finish button. Only the finish
 * button ("完成") returns the edited text, trimmed, and it refuses an empty or whitespace-only text
 * with a toast and stays open. Both the back button and the hardware back key return the text
 * exactly as it arrived.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;

/**
 * Screen for editing a question text received as the "ques" extra. Every exit path finishes with
 * RESULT_OK and a "question" extra.
 */
public class WorkQuestionActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.edit_work_question)
    EditText edit_work_question;
    @Bind(R.id.tv_question_num)
    TextView tv_question_num;
    /**
     * Holds the text as received; the back paths return it unchanged, whatever was typed since.
     */
    String ques;
    @Bind(R.id.view_title)
    View view_title;
    @Override
    protected int provideContentViewId() {
        return R.layout.aty_work_question;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // The spacer view_title gets the full width and the status bar's height, replacing its
        // layout params from the layout file.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText("问题描述");
        tv_title_right.setText("完成");
        ques=getIntent().getStringExtra("ques");
        edit_work_question.setText(ques);
        // Puts the cursor after the last character. The caller must pass the "ques" extra, because
        // a missing one leaves ques null and length() would throw.
        edit_work_question.setSelection(ques.length());

    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button returns the original text, not the edited one, still with
                // RESULT_OK.
                Intent intent=new Intent();
                intent.putExtra("question",ques);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        edit_work_question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Counts the trimmed text of the field, not s, so "  abc " shows "3/255"; leading
                // and trailing spaces are not counted.
                int len = WorkQuestionActivity.this.edit_work_question.getText().toString().trim()
                        .length();
                // An empty or whitespace-only text gives len 0 and falls to the fixed "0/255"
                // text, which the first branch would also give.
                if(len!=0){
                    tv_question_num.setText(len + "/" + 255);
                }else {
                    tv_question_num.setText("0/255");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a text of only spaces counts as empty and is rejected, and the
                // text that is returned has no outer spaces.
                String question=edit_work_question.getText().toString().trim();
                if (TextUtils.isEmpty(question)){
                    ToastUtil.showToast("问题内容不能为空");
                    return;
                }
                Intent intent=new Intent();
                intent.putExtra("question",question);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
    /**
     * Handles the hardware back key the same way as btn_back: it returns the original ques and
     * finishes, and returning true keeps the default back handling from running as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent=new Intent();
            intent.putExtra("question",ques);
            setResult(RESULT_OK,intent);
            finish();
            return true;
        }
        // Only the back key is consumed here; other key events go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
