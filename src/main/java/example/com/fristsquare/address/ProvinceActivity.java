/*
 * Lets the user pick a region one level at a time. It first loads the top-level list with parent
 * id "0"; each tap on a province or city requests that region's children, and the tap is only
 * recorded once they arrive. A tap on the third level, or an empty child list, ends the pick and
 * returns the chosen regions through setResult. The chosen list and the pending field hold all the
 * state: pending names the region whose children are loading and also blocks further taps until
 * that request ends.
 */
package example.com.fristsquare.address;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.ReginoBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.net.UrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 选择地区：省、市、区县逐级选择，返回 pid、cid、ctid、address（省市区名称）、addressDetail（区县名称）、id（区县id）
 */
public class ProvinceActivity extends BaseActivity {

    TextView tvTitle;
    ListView lvRegion;
    /**
     * regions and names run in parallel. The ArrayAdapter shows names, while taps are read back
     * from regions at the same position, so both are cleared and filled together.
     */
    private List<ReginoBean> regions = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /** 已选的省、市、区县 */
    private List<ReginoBean> chosen = new ArrayList<>();
    /** 正在加载下一级的地区 */
    private ReginoBean pending;

    @Override
    public int getContentResid() {
        return R.layout.province_activity;
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        lvRegion = (ListView) findViewById(R.id.lv_region);
        tvTitle.setText("选择省份");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvRegion.setAdapter(adapter);
        lvRegion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored while a child list is loading, and after all three levels are
                // chosen.
                if (pending != null || chosen.size() == 3) return;
                ReginoBean bean = regions.get(position);
                // With a province and a city already chosen, this tap is the district. It is the
                // last level, so the result is returned at once without a request.
                if (chosen.size() == 2) {
                    chosen.add(bean);
                    back();
                } else {
                    // The region only joins chosen when its children arrive, so a failed request
                    // leaves chosen as it was.
                    pending = bean;
                    getRegionList(bean.getId());
                }
            }
        });
    }

    @Override
    protected void loadDatas() {
        getRegionList("0");
    }

    private void getRegionList(String parentId) {
        HttpParams params = new HttpParams();
        params.put("parent_id", parentId, new boolean[0]);
        OkGo.<LazyResponse<List<ReginoBean>>>post(UrlUtils.getRegionList)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ReginoBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ReginoBean>>> response) {
                        super.onSuccess(response);
                        // The region goes into chosen only now. Example: after a province tap
                        // chosen holds 1 and the title becomes "选择城市"; after a city tap it holds 2
                        // and the title becomes "选择区县".
                        if (pending != null) {
                            chosen.add(pending);
                            pending = null;
                            tvTitle.setText(chosen.size() == 1 ? "选择城市" : "选择区县");
                        }
                        List<ReginoBean> data = response.body().getData();
                        // A chosen region with no children ends the pick at that level; for
                        // example, a city without districts returns with ctid "". An empty
                        // top-level answer, with nothing chosen, just shows an empty list.
                        if ((data == null || data.isEmpty()) && !chosen.isEmpty()) {
                            back();
                            return;
                        }
                        regions.clear();
                        names.clear();
                        if (data != null) {
                            regions.addAll(data);
                            for (ReginoBean bean : data) names.add(bean.getRegion_name());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish also runs after a failure, and clearing pending there keeps a
                        // failed load from blocking taps for good.
                        pending = null;
                    }
                });
    }

    /** 返回所选地区；没有下一级时其余 id 为空 */
    private void back() {
        // Levels that were never chosen stay "". With only a province and a city, pid and cid are
        // set and ctid is "".
        String[] ids = {"", "", ""};
        StringBuilder address = new StringBuilder();
        for (int i = 0; i < chosen.size(); i++) {
            ids[i] = chosen.get(i).getId();
            // Region names are joined with no separator, for example a province name directly
            // followed by a city name.
            address.append(chosen.get(i).getRegion_name());
        }
        // chosen always holds at least one region here: the tap path has just added the third, and
        // onSuccess calls back only when chosen is non-empty.
        ReginoBean last = chosen.get(chosen.size() - 1);
        Intent intent = new Intent();
        intent.putExtra("pid", ids[0]);
        intent.putExtra("cid", ids[1]);
        intent.putExtra("ctid", ids[2]);
        intent.putExtra("address", address.toString());
        intent.putExtra("addressDetail", last.getRegion_name());
        // id and addressDetail both describe the deepest region chosen, whatever level that is.
        intent.putExtra("id", last.getId());
        setResult(RESULT_OK, intent);
        finish();
    }
}
