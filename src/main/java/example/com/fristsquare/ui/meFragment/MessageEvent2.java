package example.com.fristsquare.ui.meFragment;

//支付密码设置后发送，SettingActivity 收到后刷新支付密码状态
public class MessageEvent2 {
}
