/*
 * Home screen logic. Start opens the gallery picker, and onActivityResult decodes the chosen photo
 * into Glob.bitmap before opening EditActivity. The more-apps grid shows the ads list, which
 * AdResponseCallback receives along with this activity once the network request returns. On a
 * fresh start, AppRate's dialog is offered first, and the AppRater fallback runs only when that
 * dialog is not shown. Back asks before exiting.
 */
package free.redbox.apps.lighthousephotoframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import com.vorlonsoft.android.rate.AppRate;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import free.redbox.apps.lighthousephotoframe.adapter.AdListAdapt;
import free.redbox.apps.lighthousephotoframe.moreapps.MyGridView;
import free.redbox.apps.lighthousephotoframe.other.Glob;
import free.redbox.apps.lighthousephotoframe.pojo.Ad;
import free.redbox.apps.lighthousephotoframe.pojo.IsNetworkConnection;
import free.redbox.apps.lighthousephotoframe.retrofit.retrofit.ApiUtils;
import unnamed.AdResponseCallback;
import unnamed.CancelDialogListener;
import unnamed.DismissDialogClickListener;
import unnamed.DontShowAgainClickListener;
import unnamed.ExitDialogListener;
import unnamed.OpenMyCreationsClickListener;
import unnamed.RateButtonListener;
import unnamed.StartingActionClickListener;

/**
 * Home screen: start (pick a photo from the gallery and edit it), my creations, the "more apps"
 * list from the ad server, the rate prompts, and an exit question on back.
 */
public class StartingActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Request code that onActivityResult matches to recognise the gallery result.
     */
    static final int PICK_IMAGE = 1;
    public ProgressDialog progressDialog;
    /**
     * The same list instance is given to the adapter, so filling it and notifying the adapter
     * updates the grid.
     */
    public List<Ad> ads = new ArrayList<>();
    public AdListAdapt adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);

        findViewById(R.id.start_button).setOnClickListener(new StartingActionClickListener(this));
        findViewById(R.id.my_creation_button).setOnClickListener(new OpenMyCreationsClickListener(this));

        MyGridView grid = findViewById(R.id.more_apps_grid);
        adapter = new AdListAdapt(this, ads);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);

        // Without a connection no request is made and the grid stays empty.
        if (IsNetworkConnection.checkNetworkConnection(this)) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading apps...");
            // An outside tap can't close the progress dialog while the request runs.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // enqueue runs the request asynchronously, and its result goes to AdResponseCallback.
            // The user id comes from an integer resource.
            ApiUtils.getService().getAdsData(getResources().getInteger(R.integer.ad_user_id)).enqueue(new AdResponseCallback(this));
        }

        // A saved state means a recreation, such as rotation, so the rate checks and AppRater's
        // launch count run only on a real start.
        if (savedInstanceState == null) {
            AppRate.with(getApplicationContext()).setOnClickButtonListener(new RateButtonListener(this)).monitor();
            // One rate prompt at a time: AppRater asks only when AppRate's own dialog did not show.
            if (!AppRate.showRateDialogIfMeetsConditions(this)) {
                new AppRater(this).appLaunched();
            }
        }
    }

    /**
     * Opens the gallery; onActivityResult decodes the picked photo into Glob.bitmap and opens the
     * editor on it.
     */
    public static void pickImage(StartingActivity activity) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(pick, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            // try-with-resources closes the stream. If reading fails, Glob.bitmap keeps its
            // earlier value and the editor still opens after the try.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Glob.bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            startActivity(new Intent(this, EditActivity.class));
        }
    }

    /** A tap on a "more apps" item opens that app's link. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same ads list the adapter displays.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads.get(position).getAppLink())));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back only shows the question, and
        // ExitDialogListener handles the Yes answer.
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new ExitDialogListener(this))
                .setNegativeButton("No", new CancelDialogListener(this))
                .show();
    }

    /**
     * Asks the user to rate the app once it has been launched often enough, until they choose
     * "don't show again" (the "dontshowagain" preference).
     */
    public static class AppRater {
        static final String PREFS = "apprater";
        static final String DONT_SHOW_AGAIN = "dontshowagain";
        static final String LAUNCH_COUNT = "launch_count";
        static final int LAUNCHES_UNTIL_PROMPT = 5;

        private final Activity activity;

        public AppRater(Activity activity) {
            this.activity = activity;
        }

        /** Counts this launch and shows the rate dialog from the LAUNCHES_UNTIL_PROMPT-th launch on. */
        public void appLaunched() {
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // Once the flag is stored, launches are no longer counted and the dialog never shows
            // again.
            if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
                return;
            }
            SharedPreferences.Editor editor = prefs.edit();
            // Example: a stored count of 4 becomes 5 here, which meets LAUNCHES_UNTIL_PROMPT, so
            // the dialog shows. The count keeps growing, so every later launch prompts as well
            // until the flag is set.
            long launches = prefs.getLong(LAUNCH_COUNT, 0) + 1;
            editor.putLong(LAUNCH_COUNT, launches);
            // commit writes synchronously, so the count is stored before the dialog appears.
            editor.commit();
            if (launches >= LAUNCHES_UNTIL_PROMPT) {
                showRateDialog(editor);
            }
        }

        void showRateDialog(SharedPreferences.Editor editor) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_rate);
            dialog.findViewById(R.id.rate_later_button).setOnClickListener(new DismissDialogClickListener(this, dialog));
            // The editor is passed on so the "never" button can store the don't-show-again flag.
            dialog.findViewById(R.id.rate_never_button).setOnClickListener(new DontShowAgainClickListener(this, editor, dialog));
            dialog.show();
        }
    }
}
