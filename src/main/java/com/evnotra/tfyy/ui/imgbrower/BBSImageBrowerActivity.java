/*
 * Full-screen pager over a list of image strings. start packs the list and the index of the chosen
 * image into the Intent; onCreate reads them back and builds an ImagePagerAdapter; each page then
 * loads its image with Glide at original size into a GestureImageView. The activity holds the
 * image list and the current index, and the adapter keeps its own copy of the list. The click,
 * long-click and page-change listeners are all created in onCreate and attached before the pager
 * uses them.
 */
package com.evnotra.tfyy.ui.imgbrower;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.ABbsImageBrowerBinding;
import com.evnotra.tfyy.ui.base.ActionClickListener;
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.polites.android.GestureImageView;

import priririx.ClickDispatcher;
import util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class BBSImageBrowerActivity extends BaseViewBindingActivity<ABbsImageBrowerBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final ArrayList<String> images = new ArrayList<>();
    public int currentIndex;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK, false);

        // A missing extra leaves the list empty rather than null.
        List<String> list = getIntent().getStringArrayListExtra("images");
        if (list != null) {
            images.addAll(list);
        }
        currentIndex = getIntent().getIntExtra("init_index", 0);
        // An index greater than the list size falls back to 0.
        currentIndex = currentIndex <= images.size() ? currentIndex : 0;
        ImagePagerAdapter adapter = new ImagePagerAdapter(images);
        // The listeners are set before setAdapter because instantiateItem reads them as each page
        // is built. Changing them later would not reach pages already created.
        adapter.clickListener = new ImageClickListener(this);
        adapter.longClickListener = ImageLongClickListener.INSTANCE;
        binding.vpContent.setAdapter(adapter);
        binding.tvCounter.setText("1/" + images.size());
        // The page listener is added before setCurrentItem, so it is in place when the pager moves
        // to the starting page.
        binding.vpContent.addOnPageChangeListener(new HcgMultiCallback(this));
        binding.vpContent.setCurrentItem(currentIndex);
        binding.ibMore.setVisibility(View.GONE);
        binding.ibWechat.setVisibility(View.GONE);
        binding.ibBack.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        binding.ibBack.setOnClickListener(new ActionClickListener(BBSImageBrowerActivity.this, 1));
        binding.ibDownload.setOnClickListener(new ClickDispatcher(this, 3));
    }

    public static void start(Context context, List<String> images, String image) {
        // putStringArrayListExtra needs an ArrayList, so the list is copied into one.
        ArrayList<String> list = new ArrayList<>(images);
        int initIndex = images.indexOf(image);
        Intent starter = new Intent(context, BBSImageBrowerActivity.class);
        starter.putStringArrayListExtra("images", list);
        starter.putExtra("init_index", initIndex);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    public static final class ImagePagerAdapter extends PagerAdapter {
        public final ArrayList<String> images = new ArrayList<>();
        public View.OnClickListener clickListener;
        public View.OnLongClickListener longClickListener;

        public ImagePagerAdapter(List<String> images) {
            if (images != null) {
                this.images.addAll(images);
            }
        }

        @SuppressLint("Range")
        @Override
        public final Object instantiateItem(final ViewGroup container, final int position) {
            // The inflated page is added to the container and also returned as the page key. That
            // is why isViewFromObject compares by identity and destroyItem can cast the key back
            // to a View.
            String image = images.get(position);
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.l_bbs_img_brower, container, false);
            GestureImageView imageView = view.findViewById(R.id.gi_img);
            imageView.setOnLongClickListener(longClickListener);
            imageView.setOnClickListener(clickListener);
            ProgressBar progressBar = view.findViewById(R.id.pb_1);
            // SIZE_ORIGINAL asks Glide for the full-resolution image instead of one scaled to the
            // view, which keeps detail when the user zooms in GestureImageView. ImageLoadListener
            // hides this page's progress bar when the load ends.
            Glide.with(imageView)
                    .load(image)
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .listener(new ImageLoadListener(progressBar))
                    .into(imageView);
            container.addView(view, new ViewPager.LayoutParams());
            return view;
        }

        @Override
        public final void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public final boolean isViewFromObject(final View view, final Object object) {
            return object == view;
        }

        @Override
        public final int getCount() {
            return images.size();
        }
    }
}
