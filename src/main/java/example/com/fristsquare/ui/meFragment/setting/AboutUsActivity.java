/*
 * Shows the about screen. initView sets the title and makes the back view close the activity.
 * loadDatas then reads this app's own versionName from the package manager and shows it after a
 * prefix.
 */
package example.com.fristsquare.ui.meFragment.setting;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;

//关于我们：应用名称与版本号
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getContentResid() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
