/*
 * Sticker picker with eight categories. The selected category is a 1-based string in
 * currentCategory, and SmileyAdapter parses it to pick a row of categoryImageIds. A category
 * button changes that string and then has the grid reload. The listener objects record the picked
 * grid position through the static accessors and the hasSelection flag. Switching category resets
 * both, so a confirm never pairs a position with the wrong category.
 */
package free.redbox.apps.lighthousephotoframe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import free.redbox.apps.lighthousephotoframe.other.FrameResourceIds;
import unnamed.FinishClickListener;
import unnamed.ImageHolder;
import unnamed.SmileyConfirmClickListener;
import unnamed.SmileyItemClickListener;

/**
 * Sticker picker, started for result by EditActivity. A category button shows that category's
 * images in the grid; confirm returns the category ("1".."8") and the picked position.
 */
public class SmileyActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Category buttons in the order of the names "1".."8", and the images of each category in
     * the same order as EditActivity.onActivityResult maps the names.
     */
    static final int[] categoryButtonIds = {R.id.category_stars, R.id.category_flowers, R.id.category_bubbles,
            R.id.category_clouds, R.id.category_leaves, R.id.category_arrows, R.id.category_ribbons,
            R.id.category_frames};
    /**
     * Row i belongs to the button at index i and to the category name i+1.
     */
    static final Integer[][] categoryImageIds = {FrameResourceIds.starIds, FrameResourceIds.flowerIds,
            FrameResourceIds.bubbleIds, FrameResourceIds.cloudIds, FrameResourceIds.leafIds,
            FrameResourceIds.arrowIds, FrameResourceIds.ribbonIds, FrameResourceIds.frameIds};

    public GridView smileyGrid;
    public boolean hasSelection = false;
    /**
     * Parsed by SmileyAdapter.images(), so it must stay a number from "1" to "8".
     */
    public String currentCategory = "1";
    /**
     * -1 means nothing is picked. The listener objects read and write it through getSelectedIndex
     * and setSelectedIndex.
     */
    int selectedIndex = -1;
    SmileyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smiley);
        smileyGrid = findViewById(R.id.smileyGrid);
        // Single-choice mode lets the grid mark exactly one checked item, and clearChoices removes
        // that mark.
        smileyGrid.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        adapter = new SmileyAdapter();
        smileyGrid.setAdapter(adapter);
        smileyGrid.setOnItemClickListener(new SmileyItemClickListener(this, this));
        findViewById(R.id.smiley_confirm_button).setOnClickListener(new SmileyConfirmClickListener(this));
        findViewById(R.id.smiley_back_button).setOnClickListener(new FinishClickListener(this));
        for (int id : categoryButtonIds) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * A category button shows its images; a pick made in the previous category is dropped, since
     * its position belongs to that category.
     */
    @Override
    public void onClick(View v) {
        // The button's index becomes the name, e.g. the third button (category_bubbles, i = 2)
        // gives "3".
        for (int i = 0; i < categoryButtonIds.length; i++) {
            if (v.getId() == categoryButtonIds[i]) {
                currentCategory = String.valueOf(i + 1);
                hasSelection = false;
                selectedIndex = -1;
                // The checked mark is cleared before the reload so the new images don't show the
                // old position as picked.
                smileyGrid.clearChoices();
                adapter.notifyDataSetChanged();
                // Scrolls back to the first image of the new category.
                smileyGrid.setSelection(0);
            }
        }
    }

    public static int getSelectedIndex(SmileyActivity activity) {
        return activity.selectedIndex;
    }

    public static void setSelectedIndex(SmileyActivity activity, int index) {
        activity.selectedIndex = index;
    }

    /**
     * The images of currentCategory, one ImageHolder per row view.
     */
    class SmileyAdapter extends BaseAdapter {
        Integer[] images() {
            // Turns the 1-based name into a row index, e.g. "3" gives 2, which is bubbleIds. Each
            // count, item and view call goes through this, so a category change takes effect on
            // the next notifyDataSetChanged.
            return categoryImageIds[Integer.parseInt(currentCategory) - 1];
        }

        @Override
        public int getCount() {
            return images().length;
        }

        @Override
        public Object getItem(int position) {
            return images()[position];
        }

        @Override
        public long getItemId(int position) {
            // The drawable resource id itself serves as the item id.
            return images()[position];
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageHolder holder;
            // A recycled row keeps its ImageHolder in the tag, so findViewById runs only when the
            // row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(SmileyActivity.this).inflate(R.layout.smiley_item, parent, false);
                holder = new ImageHolder();
                holder.imageView = (ImageView) convertView.findViewById(R.id.smiley_image);
                convertView.setTag(holder);
            } else {
                holder = (ImageHolder) convertView.getTag();
            }
            holder.imageView.setImageResource(images()[position]);
            return convertView;
        }
    }
}
