/*
 * Supplies onboarding pages to a ViewPager; each page is inflated from one layout and filled with
 * the title, image and description resources at its index. All four setters must run before the
 * pager asks for pages, since every page reads the three arrays and the activity.
 */
package app.draridex.lists;

import androidx.viewpager.widget.PagerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.draridex.R;

import com.bratelor.draridex.OnboardingActivity;

public final class OnboardingPagerAdapter extends PagerAdapter {

    public int[] imageIds, titleIds, descriptionIds;
    public OnboardingActivity activity;

    public void setImageIds(int[] imageIds) {
        this.imageIds = imageIds;
    }

    public void setTitleIds(int[] titleIds) {
        this.titleIds = titleIds;
    }

    public void setDescriptionIds(int[] descriptionIds) {
        this.descriptionIds = descriptionIds;
    }

    public void setActivity(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The page count follows titleIds alone, so imageIds and descriptionIds need at least as
        // many entries.
        return titleIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough
        // here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.slider_layout, container, false);
        ((TextView) view.findViewById(R.id.onboardHeading)).setText(titleIds[position]);
        ((ImageView) view.findViewById(R.id.onboardImage)).setImageResource(imageIds[position]);
        ((TextView) view.findViewById(R.id.onboardsub_heading)).setText(descriptionIds[position]);
        // The page is added to the container here because the pager expects instantiateItem to
        // attach its view; destroyItem removes it again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
