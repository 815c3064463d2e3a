/*
 * Lets the user pick a bonded Bluetooth device and returns the pick to the calling activity as its
 * result. initView fills the list once from the default adapter's bonded devices and wires a tap
 * to setResult(RESULT_OK) followed by finish(). Pressing the left icon finishes without setting a
 * result, so the caller gets the default cancelled result.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择蓝牙打印机：列出已配对的设备，返回所选设备的名称加 MAC 地址（最后 17 个字符）
 */
public class DeviceListActivity extends BaseActivity {
    /**
     * This is the key of the returned extra. The caller has to read the result under this same
     * key.
     */
    public static String EXTRA_DEVICE_ADDRESS = "device_address";

    private List<String> devices = new ArrayList<>();

    @Override
    public int getContentResid() {
        return R.layout.device_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择打印机");
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter() returns null on a device without Bluetooth. In that case the list
        // stays empty and the empty view shows.
        if (adapter != null && adapter.getBondedDevices() != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                // The name comes first, then a newline, then the address. A null name becomes the
                // text "null" through string concatenation.
                devices.add(device.getName() + "\n" + device.getAddress());
            }
        }
        ListView listView = findViewById(R.id.paired_devices);
        // ListView shows this view whenever the adapter has no rows.
        listView.setEmptyView(findViewById(R.id.tv_empty));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, devices));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i lines up with devices because the ArrayAdapter wraps this same list, and
                // the list isn't changed after it is filled.
                String info = devices.get(i);
                Intent intent = new Intent();
                // Removing the newline joins the name and the address. For example,
                // "Printer\nAA:BB:CC:DD:EE:FF" becomes "PrinterAA:BB:CC:DD:EE:FF".
                intent.putExtra(EXTRA_DEVICE_ADDRESS, info.replace("\n", ""));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * There is nothing to load here, because initView already fills the list.
     */
    @Override
    protected void loadDatas() {
    }
}
