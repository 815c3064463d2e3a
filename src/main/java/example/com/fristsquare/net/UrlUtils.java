/*
 * Keeps the app's server endpoints and shared constants as static fields of one class that has no
 * methods. Every URL string except download is APIHTTP_P followed by a three-segment path such as
 * Api/GoodsApi/goodsList. They are grouped loosely by feature: home, goods and categories, shops,
 * machine orders, staff, user center, cart and orders, services, and car, sea and land transport
 * demands. Alongside them sit plain key strings such as GOODS_ID and small int codes such as
 * CALL_ACTIVITY_STATE, which carry no host prefix. Nearly every field is a static final
 * compile-time constant, so javac copies its value into each class that reads it, and an edit here
 * reaches only callers that are recompiled.
 */
package example.com.fristsquare.net;

/**
 * Has only static fields, so callers read them as UrlUtils.NAME and never need an instance.
 */
public class UrlUtils {
    public static final String APIHTTP = "";
    /**
     * Base for every endpoint below. It ends in a slash, so a path appended to it starts directly
     * with its first segment; APIHTTP_P + "Api/GoodsApi/goodsList" joins index.php/ and
     * Api/GoodsApi/goodsList with a single slash between them. Changing the host or script path
     * here moves every endpoint except download, once the dependent classes are recompiled.
     */
    public static final String APIHTTP_P = "https://app.market.example/index.php/";
    /**
     * Same host as APIHTTP_P but without its index.php/ segment; the download link near the end of
     * the class spells this host out in full rather than concatenating it.
     */
    public static final String APIHTTP_A = "https://app.market.example/";
    /**\
     * 获取首页数据
     */
    public static final String getHomeData=APIHTTP_P+"Api/IndexApi/getHomeData";
    /**
     * The only non-final field, so it is not a compile-time constant. Readers fetch its current
     * value at run time, and it cannot serve as a switch case label.
     */
    public static String INTENT_MSG = "intent_msg";

    public static final int COUNT_SIZE = 10;
    //ACTIVITY_STATE
    public static final int CALL_ACTIVITY_STATE = 0x0005;
    /**
     * In decimal these hex codes are 9, 11 and 12. With CALL_ACTIVITY_STATE (5),
     * ACTIVITY_SEA_STATE (13), ACTIVITY_LAND_STATE (14) and REFUND_SEA_STATE (15), none of them
     * repeats a decimal code declared further down, so any mix of these codes can share one switch
     * without duplicate labels.
     */
    public static final int CALL_ACTIVITY_CAR_STATE = 0x0009;
    public static final int CALL_ACTIVITY_LAND_STATE = 0x000b;
    public static final int CALL_ACTIVITY_SEA_STATE = 0x000c;

    /**
     * Holds 14, one above ACTIVITY_SEA_STATE's 13, though the two are declared far apart.
     */
    public static final int ACTIVITY_LAND_STATE = 0x000e;

    /**
     * 服务首页的连接
     */
    public static final String getServiceIndex = APIHTTP_P + "Api/ServiceApi/index";

    /**
     * Keys, not URLs, so nothing prepends APIHTTP_P to them. The code that stores a value under
     * one of these keys and the code that reads it back must use the same constant for the lookup
     * to match.
     */
    public static final String GOODS_ID = "goods_id";
    public static final String SHOP_ID = "shop_id";
    public static final String ORDER_ID = "order_id";

    //首页活动连接
    public static final String moreList = APIHTTP_P +"Api/IndexApi/moreList" ;

    /**
     * Article routes on ArticleApi; articleInfoIos further down is a separate action on the same
     * controller and already carries its query-parameter name.
     */
    public static final String articleList = APIHTTP_P + "Api/ArticleApi/articleList";
    public static final String articleInfo = APIHTTP_P+"Api/ArticleApi/articleInfo ";

    /**
     * Both category routes sit on GoodsCategoryApi, while the goods listing routes that follow sit
     * on GoodsApi.
     */
    public static final String category_list = APIHTTP_P + "Api/GoodsCategoryApi/category_list";
    public static final String getSonCategoryList = APIHTTP_P + "Api/GoodsCategoryApi/getSonCategoryList";
    public static final String goodsListByType=APIHTTP_P+"Api/GoodsApi/goodsListByType";
    public static final String goodsList=APIHTTP_P+"Api/GoodsApi/goodsList";
    public static final String getActivitylist=APIHTTP_P+"Api/GoodsApi/getActivitylist";

    /**
     * shop_data comes from PopVersionApi, not ShopApi. The field get_comment_list is named
     * differently from its action getShopComment, so trace server routes by the path string rather
     * than the field name.
     */
    public static final String shop_data = APIHTTP_P + "Api/PopVersionApi/shop_data";
    public static final String get_comment_list=APIHTTP_P+"Api/ShopApi/getShopComment";
    public static final String getGoodsCat=APIHTTP_P+"Api/ShopApi/getGoodsCat";
    public static final String MachineShopGoods=APIHTTP_P+"Api/ShopApi/MachineShopGoods";

    public static final String popup_image=APIHTTP_P+"Api/IndexApi/popup_image";
    public static final String getUserByEchat=APIHTTP_P+"Api/IndexApi/getUserByEchat";

    /**
     * Catalogue routes for machines are on MachineGoodsApi, while placing, paying for, listing and
     * cancelling machine orders go through MachineOrderApi.
     */
    public static final String machineGoodsList=APIHTTP_P+"/Api/MachineGoodsApi/machineGoodsList ";
    public static final String getMachineCat=APIHTTP_P+"Api/MachineGoodsApi/getMachineCat";
    public static final String getMachineListByCategory=APIHTTP_P+"Api/MachineGoodsApi/getMachineListByCategory";


    public static final String machineGoodsDetail=APIHTTP_P+"Api/MachineGoodsApi/machineGoodsDetail";


    /**
     * Starts a machine order. Payment, listing, detail and cancellation use other MachineOrderApi
     * routes, while the repayment plan, period list and period confirmation use UserCenterApi
     * routes.
     */
    public static final String placeMachineOrder=APIHTTP_P+"/Api/MachineOrderApi/placeMachineOrder";

    /**
     * The routes in this block before staffLogin are on StaffApi; staffLogin and applyStaff are on
     * StaffPublicApi, which is the same controller split that login and register show on
     * PublicApi.
     */
    public static final String getSecondStaffList = APIHTTP_P + "Api/StaffApi/getSecondStaffList";
    public static final String getStaffBanner = APIHTTP_P + "Api/StaffApi/getStaffBanner";
    public static final String increaseStaff = APIHTTP_P + "Api/StaffApi/increaseStaff ";
    public static final String modifySecondThirdRate = APIHTTP_P + "Api/StaffApi/modifySecondThirdRate";
    public static final String modifyStaffPassword = APIHTTP_P + "Api/StaffApi/modifyStaffPassword";
    public static final String staffRelateCustomer = APIHTTP_P + "Api/StaffApi/staffRelateCustomer";
    public static final String staffSalesStatistic = APIHTTP_P + "Api/StaffApi/staffSalesStatistic";
    public static final String staffLogin = APIHTTP_P + "Api/StaffPublicApi/staffLogin";
    public static final String applyStaff = APIHTTP_P + "Api/StaffPublicApi/applyStaff";
    //个人中心

    public static final String  bindingMobileForLogin=APIHTTP_P+"Api/UserCenterApi/bindingMobileForLogin ";   //绑定手机

    //关闭开启推送开关
    public static final String  changePushState=APIHTTP_P+"Api/UserCenterApi/changePushState ";

    public static final String  getUserCodInfo=APIHTTP_P+"Api/UserCenterApi/getUserCodInfo";

    public static final String getOrderStatusCount=APIHTTP_P+"Api/UserCenterApi/getOrderStatusCount ";

    //获取代充值 代还款的列表
    public static final String getPaymentList=APIHTTP_P+"Api/UserCenterApi/getSubstituteList";

    //生成推广码
    public static final String generateStaffCode=APIHTTP_P+"Api/StaffApi/generateStaffCode ";

    //订单列表
    public static final String getOrderList=APIHTTP_P+"Api/UserCenterApi/getOrderList";

    /**
     * Part of the refund flow on UserCenterApi: getRefundPrice, setOrderRefund and setExpressSn
     * here, with getRefundInfo, delRefundOrder and goBackRefundOrder declared further down.
     */
    public static final String  getRefundPrice=APIHTTP_P+"Api/UserCenterApi/getRefundPrice ";
    //通知订单退款
    public static final String  setOrderRefund=APIHTTP_P+"Api/UserCenterApi/setOrderRefund ";
    //提交订单编号；
    public static final String  setExpressSn=APIHTTP_P+"Api/UserCenterApi/setExpressSn ";

    //地址管理的接口

    public static final String  getAddressList=APIHTTP_P+"Api/UserCenterApi/getAddressList";

    //设置默认地址

    public static final String  makeAddressDefault=APIHTTP_P+"Api/UserCenterApi/makeAddressDefault";


    //删除地址
    public static final String  delAddress=APIHTTP_P+"Api/UserCenterApi/delAddress";

    /**
     * Reads driver comments from ShopApi, while posting one goes through setDriveComment on
     * UserCenterApi.
     */
    public static final String  getDriveShopComment=APIHTTP_P+"Api/ShopApi/getDriveShopComment ";


    //获取售后
    public static final String getAllRefundList=APIHTTP_P+"Api/UserCenterApi/getAllRefundList";

    //商品订单表
    public static final String orderList=APIHTTP_P+"Api/DemandOrderApi/orderList";

    //扫码支付
    public static final String machineOrderPay=APIHTTP_P+"Api/MachineOrderApi/machineOrderPay ";


    /**
     * The logistic order list and its info share LogisticOrderApi, but the express company list
     * below is fetched from ShopCenterApi.
     */
    public static final String getLogisticOrderList=APIHTTP_P+"Api/LogisticOrderApi/getLogisticOrderList";

    public static final String getLogisticInfo=APIHTTP_P+"Api/LogisticOrderApi/getLogisticInfo";

    //拉取物流信息
    public static final String getExpressList=APIHTTP_P+"Api/ShopCenterApi/getExpressList";

    public static final String chanageOrderStatus=APIHTTP_P+"Api/UserCenterApi/chanageOrderStatus";



    //还款
    public static final String  repayment=APIHTTP_P+"Api/UserCenterApi/repayment ";

    //充值
    public static final String recharge=APIHTTP_P+"Api/UserCenterApi/recharge";
    //推广人的用户列表
    public static final String  getStaffInfo=APIHTTP_P+"Api/StaffApi/getStaffInfo";

    //业主设备部件表
    public static final String machineOrderList=APIHTTP_P+"Api/MachineOrderApi/machineOrderList";
    //获取设备详情的还款计划
    public static final String machineOrderPayList=APIHTTP_P+"Api/UserCenterApi/machineOrderPayList";

    /**
     * Distinct from machineOrderPayList just above, although both are on UserCenterApi rather than
     * on the MachineOrderApi that machineOrderDetail uses.
     */
    public static final String machineOrderPeriodList=APIHTTP_P+"Api/UserCenterApi/machineOrderPeriodList";

    public static final String  machineOrderDetail =APIHTTP_P+"Api/MachineOrderApi/machineOrderDetail ";

    //删除设备订单
    public static final String deletemachineOrder=APIHTTP_P+"Api/MachineOrderApi/deletemachineOrder";

//    确定分期还款的期数


    public static final String sureMachinePeriod=APIHTTP_P+"Api/UserCenterApi/sureMachinePeriod";


    //获取订单的物流信息
    public static final String getExpressTraces=APIHTTP_P+"/Api/UserCenterApi/getExpressTraces";

    //添加银行卡

    public static final String withdrawCard=APIHTTP_P+"Api/ShopCenterApi/withdrawCard";

    //获取推送数量
    public static final String  getPushCount=APIHTTP_P+"Api/UserCenterApi/getPushCount";


    /**
     * Service routes on ServiceApi. Collecting and listing collected services happen here, and
     * cancelling them goes through cancelCollectedServices further down.
     */
    public static final String getOwnerServiceDetail = APIHTTP_P + "Api/ServiceApi/getOwnerServiceDetail";
    public static final String operateService = APIHTTP_P + "Api/ServiceApi/operateService";
    public static final String getCategoryByParentId = APIHTTP_P + "Api/ServiceApi/getCategoryByParentId";
    public static final String collectService = APIHTTP_P + "Api/ServiceApi/collectService";
    public static final String collectedServiceList = APIHTTP_P + "Api/ServiceApi/collectedServiceList";
    //商品开始竞价
    public static final String demandoperateService=APIHTTP_P+"Api/DemandApi/operateDemand";

    //用户新闻接口
    public static final String  getPush=APIHTTP_P+"Api/UserCenterApi/getPush ";

    /**
     * The only route under Core/ instead of Api/; it still uses the APIHTTP_P base.
     */
    public static final String getRegionList = APIHTTP_P + "Core/RegionApi/getRegionList";

    //稍后在支付
    public static final String orderPay=APIHTTP_P+"Api/OrderApi/orderPay";

    //自取的功能
    public static final String  printOrder=APIHTTP_P+"Api/OrderApi/printOrder";

    //获取司机信息
    public static final String getDriveInfo=APIHTTP_P+"Api/ShopApi/getDriveInfo ";

    //搜索司机
    public static final String seachShopName=APIHTTP_P+"Api/ShopApi/seachShopName ";

    //提交货车服务订单评论
    public static final String setDriveComment=APIHTTP_P+"Api/UserCenterApi/setDriveComment";

    //服务首页接口
    public static final String getServiceList = APIHTTP_P + "Api/ServiceApi/getServiceList";
    /**
     * A district route on PublicApi, separate from the Core region route above; the two paths are
     * not interchangeable.
     */
    public static final String getDistrictListGD = APIHTTP_P + "Api/PublicApi/getDistrictListGD";


    //获取刷新之前的消息指标
    public static final String  getPlatformDrive=APIHTTP_P+"Api/UserCenterApi/getPlatformDrive ";

    /**
     * Service detail on ServiceApi, beside getOwnerServiceDetail above, which is a different
     * action on the same controller.
     */
    public static final String getServiceDetail = APIHTTP_P + "Api/ServiceApi/getServiceDetail";

    /**
     * Shop page routes on ShopApi; shop_goods, shop_home and shopFiles are separate actions, each
     * with its own constant.
     */
    public static final String shop_goods = APIHTTP_P + "Api/ShopApi/shop_goods";

    public static final String shop_home=APIHTTP_P+"Api/ShopApi/shop_home";

    public static final String  shopFiles=APIHTTP_P+"Api/ShopApi/shopFiles";

    /**
     * Spec price comes from GoodsApi, the same controller as goodsSpec and goodsDetail below.
     */
    public static final String  getGoodsSpecPrice=APIHTTP_P+"Api/GoodsApi/getGoodsSpecPrice";



    //==================================订单================================
    public static final String getHomeGoods = APIHTTP_P + "Api/PopVersionApi/getHomeGoods ";


    //移除购物车
    public static final String delCartGoods=APIHTTP_P+"Api/CartApi/delCartGoods";

    /**
     * ORDER, ADDCAR and INDEX are key strings with no host prefix, just like GOODS_ID above.
     */
    public static final String ORDER="order";

    //商品规格
    public static final String goodsSpec=APIHTTP_P+"Api/GoodsApi/goodsSpec";
    //下单
    public static final String addToOrderBuyNow=APIHTTP_P+"Api/OrderApi/addToOrderBuyNow";

    /**
     * The address data route here is on PopVersionApi, while listing, defaulting and deleting
     * addresses go through UserCenterApi.
     */
    public static final String user_address_data=APIHTTP_P+"Api/PopVersionApi/user_address_data";

    public static final String ADDCAR="addCar";



    public static final String INDEX="index";

    public static final String goodsDetail=APIHTTP_P+"Api/GoodsApi/goodsDetail";

    /**
     * Orders from the cart, unlike addToOrderBuyNow above; both are on OrderApi, together with
     * orderPay and printOrder.
     */
    public static final String addToOrder=APIHTTP_P+"Api/OrderApi/addToOrder";



    /**
     * Cart routes on CartApi. buyNowConfirm and cartConfirm are two separate confirmation actions,
     * paired with addToOrderBuyNow and addToOrder respectively by their names only.
     */
    public static final String  getCartList=APIHTTP_P+"Api/CartApi/getCartList";
    //获取购物车的数量
    public static final String getCartGoodsNum=APIHTTP_P+"Api/CartApi/getCartGoodsNum";

    public static final String  editGoodsNum=APIHTTP_P+"Api/CartApi/editGoodsNum ";

    public static final String buyNowConfirm=APIHTTP_P+"Api/CartApi/buyNowConfirm ";

    public static final String  cartConfirm=APIHTTP_P+"Api/CartApi/cartConfirm";

    /**
     * The only route on DemandOfferApi; listing and accepting offers go through DemandCarApi
     * instead.
     */
    public static final String demandOfferDetail=APIHTTP_P+"Api/DemandOfferApi/demandOfferDetail";


    public static final String getRefundInfo=APIHTTP_P+"Api/UserCenterApi/getRefundInfo";

    //删除我的退款
    public static final String  delRefundOrder=APIHTTP_P+"Api/UserCenterApi/delRefundOrder";

    public static final String  goBackRefundOrder=APIHTTP_P+"Api/UserCenterApi/goBackRefundOrder";

    /**
     * Land, sea and car order details are three actions on DemandOrderApi, all declared apart from
     * one another; getCarOrderDetail comes further down.
     */
    public static final String getLandOrderDetail=APIHTTP_P+"Api/DemandOrderApi/getLandOrderDetail";

    public static final String getSeaOrderDetail=APIHTTP_P+"Api/DemandOrderApi/getSeaOrderDetail";

    //收藏
    public static final String collectGoods=APIHTTP_P+"Api/UserCenterApi/collectGoods";
    /**
     * Collecting and cancelling goods and shops are paired actions on UserCenterApi, while
     * services are cancelled through ServiceApi.
     */
    public static final String collectShop=APIHTTP_P+"Api/UserCenterApi/collectShop ";

    public static final String cancelGoodsFavorite=APIHTTP_P+"Api/UserCenterApi/cancelGoodsFavorite";
    public static final String cancelShopFavorite=APIHTTP_P+"Api/UserCenterApi/cancelShopFavorite";
    //取消收藏

    public static final String cancelCollectedServices=APIHTTP_P+"Api/ServiceApi/cancelCollectedServices";


    /**
     * The favorite goods and favorite shop lists are on UserCenterApi, while getShopGoodsList
     * between them is on ShopApi.
     */
    public static final String getFavoriteGoodsList=APIHTTP_P+"Api/UserCenterApi/getFavoriteGoodsList";

    public static final String getShopGoodsList=APIHTTP_P+"Api/ShopApi/getShopGoodsList ";

    public static final String getFavoriteShopList=APIHTTP_P+"Api/UserCenterApi/getFavoriteShopList";


    public static final String getCarOrderDetail=APIHTTP_P+"Api/DemandOrderApi/getCarOrderDetail";


    /**
     * Key strings, like the other upper-case String names in this class.
     */
    public static final String USERINFO="UserInfo";
    public static final String TYPE = "type";


    /**
     * 需求站点的发布
     */
    public static final String Servicepublish = APIHTTP_P + "Api/ServiceApi/publish";
    //取消设备订单
    public static final String cancelMachineOrder=APIHTTP_P+"Api/MachineOrderApi/cancelMachineOrder";
    /**
     * An absolute link built without APIHTTP_P, so changing the base constants leaves it on its
     * own spelled-out host and path.
     */
    public static final String download="https://app.market.example/Invite/Invite/download";

    /**
     * Ends with the query name and an equals sign, so callers append only the id: article id 42
     * gives articleInfoIos?article_id=42. A further parameter therefore has to be joined with an
     * ampersand.
     */
    public static  final String articleInfoIos=APIHTTP_P+"Api/ArticleApi/articleInfoIos?article_id=";

    /**
     * Password reset sits on PublicApi together with login, register and smsCode.
     */
    public static final String findpwdSave = APIHTTP_P + "Api/PublicApi/findpwdSave";


    /**
     * 无资质设备业主需求发布页
     */

    public static final int DETAILS_ACTIVITY_STATE = 1;
    /**
     * 物流站点
     */

    public static final int SERVICE_ACTIVITY_STATE = 2;
    /**
     * 物流货车
     */

    public static final int ORDER_ACTIVITY_STATE = 3;
    /**
     * 物流货车
     */

    public static final int LEASE_ACTIVITY_STATE = 4;

    //物流海运
    public static final int SERVICE_NECH_STATE = 16;
    /**
     * 维修\
     */

    public static final int SERVICE_LOCAL_STATE = 6;
    /**
     * The decimal codes in this block are 1 to 4, 6 to 8 and 16. The value 5 belongs to
     * CALL_ACTIVITY_STATE, so the sets never overlap.
     */
    public static final int SERVICE_NEEDS_STATE = 8;

    /**
     * 代还
     */
    public static final int SERVICE_LEASE_STATE = 7;
    //ACTIVITY_SEA_STATE
    public static final int ACTIVITY_SEA_STATE = 0x000d;


    /**
     * getOrderDetail and getOrderDetail2 share one action name but sit on different controllers,
     * UserCenterApi and IndexApi. getOrderListStaffApi below likewise repeats getOrderList's
     * action name on StaffApi.
     */
    public static final String getOrderDetail = APIHTTP_P + "Api/UserCenterApi/getOrderDetail";
    public static final String getOrderDetail2 = APIHTTP_P + "Api/IndexApi/getOrderDetail";
    //个人中心订单状态
    public static final String getOrderListStaffApi = APIHTTP_P + "Api/StaffApi/getOrderList";
    /**
     * Staff-side order goods and refund lists on StaffApi, separate from the user-side refund
     * routes on UserCenterApi.
     */
    public static final String getOrderGoodsList = APIHTTP_P + "Api/StaffApi/getOrderGoodsList ";

    public static final String getRefundList = APIHTTP_P + "Api/StaffApi/getRefundList";

    public static final String getCommentCount = APIHTTP_P + "Api/ShopApi/getCommentCount";

    /**
     * Adding to the cart is on CartApi, but order comments and browse history are on
     * UserCenterApi.
     */
    public static final String addCart = APIHTTP_P + "Api/CartApi/addCart";
    public static final String setOrderComment = APIHTTP_P + "Api/UserCenterApi/setOrderComment";

    public static final String delUserBrowse = APIHTTP_P + "Api/UserCenterApi/delUserBrowse";
    public static final String getBrowseList = APIHTTP_P + "Api/UserCenterApi/getBrowseList";

    //====================================新加接口====================================

    public static final String login = APIHTTP_P + "Api/PublicApi/login";
    /**
     * Account routes on PublicApi; thirdLogin is a separate action from login.
     */
    public static final String register = APIHTTP_P + "Api/PublicApi/register";
    public static final String smsCode = APIHTTP_P + "Api/PublicApi/smsCode";
    public static final String thirdLogin= APIHTTP_P + "Api/PublicApi/thirdLogin";

    public static final String getDemandList = APIHTTP_P + "Api/DemandApi/getDemandList";
    /**
     * Index action of DemandApi, a different route from DemandCarApi, which is the index action of
     * DemandCarApi.
     */
    public static final String getDemandIndex = APIHTTP_P + "Api/DemandApi/index ";
    //司机已经下的订单需求
    public static final String getDemandCarList = APIHTTP_P + "Api/DemandCarApi/getDemandCarList";
    public static final String DemandCarApi = APIHTTP_P + "Api/DemandCarApi/index";
    /**
     * The publish action on DemandCarApi; publish and Servicepublish use the same action name on
     * DemandApi and ServiceApi.
     */
    public static final String DemandCarApipublish = APIHTTP_P + "Api/DemandCarApi/publish";
    //司机已经下的订单需求详情

    public static final String getDemandSeaShippingDetail = APIHTTP_P + "Api/DemandShippingApi/getDemandSeaShippingDetail ";
    /**
     * Car, sea and land demand details each live on their own controller: DemandCarApi,
     * DemandShippingApi and DemandLandingApi.
     */
    public static final String getDemandCarDetail = APIHTTP_P + "Api/DemandCarApi/getDemandCarDetail ";
    public static final String getDemandLandShippingDetail = APIHTTP_P + "Api/DemandLandingApi/getDemandLandShippingDetail ";
    //获取我的发布的需求
    public static final String getDemandDetail = APIHTTP_P + "Api/DemandApi/getDemandDetail";

    //新增业主类型
    public static final String getOwnerDemandDetail = APIHTTP_P + "Api/DemandApi/getOwnerDemandDetail";
    //业主提交发布
    public static final String publish = APIHTTP_P + "Api/DemandApi/publish";
    /**
     * The operate routes follow the same three-controller split as the detail routes above;
     * operateDemandCar pairs with the car family, and the other two with the sea and land
     * families.
     */
    public static final String operateDemandCar = APIHTTP_P + "Api/DemandCarApi/operateDemandCar";
    public static final String operateSeaShippingDemand = APIHTTP_P + "Api/DemandShippingApi/operateSeaShippingDemand";
    public static final String operateLandShippingDemand = APIHTTP_P + "Api/DemandLandingApi/operateLandShippingDemand";

    //票据司机接口
    public static final String getDemandShippingList = APIHTTP_P + "Api/DemandShippingApi/getDemandShippingList";
    //获取该需求下的报价
    public static final String getDemandOfferList = APIHTTP_P + "Api/DemandCarApi/getDemandOfferList";
    //取消订单
    public static final String operateUserOrder = APIHTTP_P + "Api/DemandOrderApi/operateUserOrder";
    //确定报价
    public static final String acceptDemandCarOffer = APIHTTP_P + "Api/DemandCarApi/acceptDemandCarOffer";

    //陆运：
    //获取简单的需求列表
    public static final String getDemandLandingList = APIHTTP_P + "Api/DemandLandingApi/getDemandLandingList";

    //还款类型
    public static final int REFUND_SEA_STATE= 0x000f;



}
