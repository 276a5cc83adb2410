/*
 * Full-screen image viewer. It takes a list of image paths, a start index and a title from the
 * starting Intent, and shows the images in a swipeable pager with one zoomable PhotoView per page.
 * initView reads the extras and sets the title and the page counter, then data() installs the
 * adapter and a page listener. The listener keeps the "n/total" counter in step with the current
 * page before the pager jumps to the start index. Back closes the screen.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LayoutUtil;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

/***
 * 查看大图界面
 *
 */

public class ShowPicActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.big_img_vp)
    ViewPager big_img_vp;
    @Bind(R.id.view_title)
    View view_title;

    /**
     * Image paths from the "paths" extra; the pager shows one page per entry.
     */
    private ArrayList<String> paths;
    /**
     * Start page from the "position" extra, 0 when absent; it is zero-based, so the counter shows
     * it plus one.
     */
    private int position;

    @Override
    public void initView() {
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);

        Intent intent = getIntent();
        position = intent.getIntExtra("position",0);
        paths = intent.getStringArrayListExtra("paths");
        String title = intent.getStringExtra("title");
        tv_title.setText(title);
        // The counter is one-based over the total, e.g. position 2 with 5 paths gives "3/5". paths
        // must be non-null here because size() is called directly.
        tv_title_right.setText(position+1 + "/" + paths.size());
        data();
    }

    private void data() {
        big_img_vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing list gives zero pages instead of failing.
                return paths == null?0:paths.size();
            }

            @Override
            @NonNull
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page inflates its own item layout, loads paths.get(position) into its
                // PhotoView on a black background and adds the page to the container. The returned
                // view is the key object the pager hands back to destroyItem and isViewFromObject.
                View v = LayoutInflater.from(ShowPicActivity.this).inflate(R.layout.item_showpic, null);
                PhotoView view = (PhotoView) v.findViewById(R.id.flaw_img);
                view.setBackgroundColor(getResources().getColor(R.color.black));
                GlImageUtils.displayImage(ShowPicActivity.this,view, paths.get(position));
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the page view returned by instantiateItem, so it can be removed
                // from the container directly.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Because instantiateItem returns the view itself, identity is enough to match a
                // view to its page.
                return view == object;
            }
        });
        big_img_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same one-based counter as in initView, rewritten on every page change, e.g.
                // moving to page index 0 shows "1/total".
                tv_title_right.setText(position + 1 + "/" + paths.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the adapter and listener are set so the start index is within range; for a
        // start of 0 the counter set in initView already matches.
        big_img_vp.setCurrentItem(position,true);
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.aty_showpic;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
