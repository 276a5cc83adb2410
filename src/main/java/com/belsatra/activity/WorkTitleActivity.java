/*
 * Edits a title. initView loads the "title" extra into the editor and sets up the title bar. The
 * finish button ("完成") returns the trimmed edited text and refuses an empty one with a toast. The
 * back button and the hardware back key both return the title as it was received. Unlike the
 * question screen, this one has no length counter and does not move the cursor.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.TextUtils;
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
 * Screen for editing a title received as the "title" extra. It always finishes with RESULT_OK and
 * a "title" extra.
 */
public class WorkTitleActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.edit_work_title)
    EditText edit_work_title;
    /**
     * The title as received. The two back paths return it even after the text was edited.
     */
    String title;
    @Bind(R.id.view_title)
    View view_title;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_work_titles;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // The spacer view_title is given the full width and the status bar's height, replacing its
        // layout params from the layout file.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText("标题");
        tv_title_right.setText("完成");
        title=getIntent().getStringExtra("title");
        edit_work_title.setText(title);
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("title",title);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local title hides the field, so the field keeps the original value for the
                // back paths. A title of only spaces trims to empty and is rejected.
                String title=edit_work_title.getText().toString().trim();
                if (TextUtils.isEmpty(title)){
                    ToastUtil.showToast("标题不能为空");
                    return;
                }
                Intent intent=new Intent();
                intent.putExtra("title",title);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the hardware back key like btn_back: it returns the original title, and
        // returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent=new Intent();
            intent.putExtra("title",title);
            setResult(RESULT_OK,intent);
            finish();
            return true;
        }
        // Other key codes get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
