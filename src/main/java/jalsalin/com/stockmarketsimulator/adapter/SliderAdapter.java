/*
 * Feeds a ViewPager with a fixed set of intro slides. Each page takes an image, a title and a
 * description from three parallel resource arrays at the same position. instantiateItem inflates
 * and attaches the page and returns the view itself as the page key. destroyItem later receives
 * that same view and removes it.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import jalsalin.com.stockmarketsimulator.R;

public class SliderAdapter extends PagerAdapter {

    /**
     * getCount reads its length, so title and description must have at least as many entries or
     * instantiateItem indexes past them.
     */
    public static int[] imageID =
        new int[]{ R.drawable.icon_image_1, R.drawable.icon_image_2, R.drawable.icon_image_3 };
    private Context context;
    private int[] title = new int[]{
        R.string.title_slide_1, R.string.title_slide_2, R.string.title_slide_3
    };
    private int[] description = new int[]{
        R.string.description_slide_1, R.string.description_slide_2, R.string.description_slide_3
    };

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageID.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their own root view, so an identity check is enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.slider_layout, container, false);
        ImageView imageView = view.findViewById(R.id.imageViewLayout);
        TextView title = view.findViewById(R.id.titleLayout);
        TextView des = view.findViewById(R.id.descriptionLayout);
        imageView.setImageResource(imageID[position]);
        title.setText(this.title[position]);
        des.setText(this.description[position]);
        // A description that is blank after trimming is taken out of the layout so it takes no
        // space.
        if(TextUtils.isEmpty(des.getText().toString().trim())){
            des.setVisibility(View.GONE);
        }
        container.addView(view, 0);
        return view;
    }

}
