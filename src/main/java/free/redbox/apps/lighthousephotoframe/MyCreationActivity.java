package free.redbox.apps.lighthousephotoframe;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import free.redbox.apps.lighthousephotoframe.adapter.Gallary_Adapter;
import free.redbox.apps.lighthousephotoframe.other.Glob;
import free.redbox.apps.lighthousephotoframe.pojo.SpacingItemDecoration;

import java.io.File;

import unnamed.BackClickListener;

/**
 * Lists the saved pictures of the Edit_Folder_name folder in a two-column grid.
 */
public class MyCreationActivity extends AppCompatActivity {

    RecyclerView galleryList;
    Gallary_Adapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creation);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        galleryList = findViewById(R.id.gallery_list);
        // Two columns; the spacing decoration below is given the same count, and the two must stay
        // equal.
        galleryList.setLayoutManager(new GridLayoutManager(this, 2));
        galleryList.addItemDecoration(new SpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.gallery_spacing), true));
        // The adapter keeps Glob.IMAGEALLARY itself, not a copy, so the refill in onResume shows
        // after notifyDataSetChanged without a new adapter.
        adapter = new Gallary_Adapter(this, Glob.IMAGEALLARY);
        galleryList.setAdapter(adapter);
    }

    /** Reads the folder again each time the screen shows, so deleted or new files are current. */
    @Override
    protected void onResume() {
        super.onResume();
        // listAllImages only appends, so the old entries go first.
        Glob.IMAGEALLARY.clear();
        Glob.listAllImages(new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name));
        adapter.notifyDataSetChanged();
    }
}
