package example.com.fristsquare.bean;

//定义'店铺首页 Fragment 的 bean'
public class ShopFragBean {
}
