/*
 * Adapter for the more-apps grid, backed by the caller's list without copying it. Each row view
 * keeps a Display in its tag holding the image, name and progress views. getView sets the name and
 * either clears the image or starts a Picasso load. The progress view spins during the load, and
 * AdImageLoadCallback receives the Display so it can stop the spinner.
 */
package free.redbox.apps.lighthousephotoframe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import free.redbox.apps.lighthousephotoframe.R;
import free.redbox.apps.lighthousephotoframe.pojo.Ad;
import unnamed.AdImageLoadCallback;

/**
 * The "more apps" grid: each item shows an ad's image (loaded by Picasso, a progress view spinning
 * until it ends) and its name. It shows the list it is given, so additions show after
 * notifyDataSetChanged.
 */
public class AdListAdapt extends BaseAdapter {

    private final Context context;
    private final List<Ad> ads;

    public AdListAdapt(Context context, List<Ad> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Ad getItem(int position) {
        return ads.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The list position serves as the id, since ads carry no id used here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Display display;
        // Rows are recycled, so every field of Display is set again below to overwrite the
        // previous ad's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_more_app, parent, false);
            display = new Display(convertView);
            convertView.setTag(display);
        } else {
            display = (Display) convertView.getTag();
        }
        Ad ad = ads.get(position);
        display.name.setText(ad.getName());
        // TextUtils.isEmpty is true for null and "". Clearing the drawable keeps a recycled row
        // from showing an earlier ad's image.
        if (TextUtils.isEmpty(ad.getImageLink())) {
            display.image.setImageDrawable(null);
            display.progressBar.setVisibility(View.GONE);
        } else {
            display.progressBar.setVisibility(View.VISIBLE);
            // Picasso loads asynchronously into the view and reports to the callback, which gets
            // the Display for this row.
            Picasso.with(context).load(ad.getImageLink()).into(display.image, new AdImageLoadCallback(this, display));
        }
        return convertView;
    }

    /**
     * Views of one grid item.
     */
    public static class Display {
        public final ImageView image;
        public final TextView name;
        public final ProgressBar progressBar;

        Display(View item) {
            image = item.findViewById(R.id.ad_image);
            name = item.findViewById(R.id.ad_name);
            progressBar = item.findViewById(R.id.winterprogress);
        }
    }
}
