/*
 * Holds the client's server endpoint addresses as strings built once from a base address. When the
 * object is first touched, its property initialisers run from top to bottom. BASE_URL is read from
 * the shop.base.url system property or falls back to a default. URL_USER_BASE then appends /api/
 * to it, and each endpoint appends its own route to URL_USER_BASE. Callers only read the finished
 * strings: nothing here sends a request, and changing BASE_URL later leaves them as they were.
 */
package com.galletia.common.common

object URLConstants {

    /**
     * Although this is writable, assigning it does not move any endpoint. Touching BASE_URL, even
     * to set it, first initialises the whole object, and URL_USER_BASE and every endpoint string
     * are fixed from this initial text at that time. The system property shop.base.url, when
     * set, gives that text (the stand-in shop server's address).
     */
    var BASE_URL = System.getProperty("shop.base.url") ?: "https://shop.example"

    /**
     * No endpoint in this object is built from BASE_IMG_URL, so setting it only affects code that
     * reads this property itself.
     */
    var BASE_IMG_URL = "https://shop.example"

    //正式服ip
    private const val RELEASE_IP = "shop.example"

    //正式服地址
    private const val RELEASE_BASE_URL = "https://shop.example"


    //图片服务器IP
    private const val IMG_IP = "shop.example"

    //图片服务器地址
    private const val IMG_BASE_URL = "https://shop.example"


    private val URL_USER_BASE = "$BASE_URL/api/"
    val login = "${URL_USER_BASE}login/index"

    //获取验证码是否注册登录
    val loginOfCode = "${URL_USER_BASE}login/captcha"

    //用户注册
    val register = "${URL_USER_BASE}register/index"

    //发送短信验证码
    val sendSMS = "${URL_USER_BASE}My/SendSMS"

    //找回密码
    val fogetPwd = "${URL_USER_BASE}retrieve/index"

    //获取用户信息
    val getMember = "${URL_USER_BASE}member/get_user_info"

    //更新用户名和头像
    val saveMember = "${URL_USER_BASE}member/update"

    //用户签到信息
    val signIndex = "${URL_USER_BASE}member_sign/index"

    //每日签到
    val sign = "${URL_USER_BASE}member_sign/sign"

    //获取证书内容
    val getZhengShu = "${URL_USER_BASE}My/GetZhengshu"

    //申请提现
    val memberDraw = "${URL_USER_BASE}draw/apply"

    //提现详情
    val drawDetail = "${URL_USER_BASE}draw/index"

    //提现规则
    val drawRule = "${URL_USER_BASE}draw/rule"

    //获取支付宝和微信账号
    val getBank = "${URL_USER_BASE}index/bank"

    //上传
    val upload = "${URL_USER_BASE}uploads/index"

    //隐私协议
    val privacy = "${URL_USER_BASE}index/shop_privacy"

    //热门搜索
    val hotSearch = "${URL_USER_BASE}index/hot_search"

    //我的保养
    val memberMyUpkeep = "${URL_USER_BASE}member/myUpkeep"

    //检测是否登录
    val memberCheckLogin = "${URL_USER_BASE}member/check_login"

    //成长值规则
    val memberReward = "${URL_USER_BASE}member/reward"

    //浏览历史
    val browsingHistory = "${URL_USER_BASE}member/my_footprint"

    //新增浏览历史
    val addBrowsingHistory = "${URL_USER_BASE}product/add_footprint"

    //删除浏览
    val deleteBrowsingHistory = "${URL_USER_BASE}member/cancel_footprint"

    //商品清空浏览
    val clearBrowsingHistory = "${URL_USER_BASE}product/clear_footprint"

    //我的收藏列表
    val myCollect = "${URL_USER_BASE}member/my_collection"

    //取消收藏
    val deleteCollect = "${URL_USER_BASE}product/cancel_collection"

    //清空收藏
    val clearCollect = "${URL_USER_BASE}product/clear_collection"

    //我的点评
    val myComment = "${URL_USER_BASE}member/my_comment"

    //新增评论
    val addComment = "${URL_USER_BASE}comment/create"

    //获取共性信息
    val commonalityInfo = "${URL_USER_BASE}index/commonality"

    //修改登录密码
    val updateLoginPwd = "${URL_USER_BASE}member/password"

    //修改交易密码
    val updatePayPwd = "${URL_USER_BASE}member/password"

    //系统消息
    val getSystemNews = "${URL_USER_BASE}notice/index"

    //系统消息详情
    val getSystemNewsDetail = "${URL_USER_BASE}notice/show"

    //获取未读消息
    val getNotReadCount = "${URL_USER_BASE}My/GetNotReadCount"

    //新增聊天
    val addMsg = "${URL_USER_BASE}My/AddMsg"

    //我发出的消息列表
    val sendMsgList = "${URL_USER_BASE}My/SendMsgList"

    //我收到的消息列表
    val receiveMsgList = "${URL_USER_BASE}My/ReceiveMsgList"

    //投资记录
    val investmentRecord = "${URL_USER_BASE}My/InvestmentRecord"

    //获取分红记录
    val bonusRecord = "${URL_USER_BASE}My/BonusRecord"

    //获取我的团队
    val myTeam = "${URL_USER_BASE}member/my_team"

    //获取我的福利
    val myWelfare = "${URL_USER_BASE}member/myWelfare"

    //获取我的邀请和广告
    val myTeamList = "${URL_USER_BASE}member/my_team_list"

    //获取提成记录
    val settlementRecord = "${URL_USER_BASE}My/SettlementRecord"

    //我的营业额
    val turnover = "${URL_USER_BASE}merchant/stat"

    //获取连接
    val getReUrl = "${URL_USER_BASE}My/GetReUrl"

    //获取首页图片
    val getHomeImage = "${URL_USER_BASE}My/HomeImage"

    //转账申请
    val getTransfe = "${URL_USER_BASE}transfer/save"

    //转账记录
    val getTransferRecord = "${URL_USER_BASE}transfer/index"


    //升级vip
    val openVip = "${URL_USER_BASE}member/upgrade_vip"

    //提取原宿认购
    val remitIndex = "${URL_USER_BASE}remit/index"

    //原宿认购
    val remitSave = "${URL_USER_BASE}member/recharge"

    //认购获取详情
    val remitGetList = "${URL_USER_BASE}member/recharge_list"

    //在线支付配置
    val paymentIndex = "${URL_USER_BASE}payment/index"


    //首页
    val getHomeData = "${URL_USER_BASE}index/index"

    //首页 -> 动力
    val getProductIndexList = "${URL_USER_BASE}product/index"

    //首页-轮播图
    val getBanner = "${URL_USER_BASE}banner/index"

    //首页-> 访问商城
    val getShopProductCategory = "${URL_USER_BASE}Shop/GetShopProductCategory"

    //商品分类接口(视频列表)
    val productCateIndex = "${URL_USER_BASE}product_cate/index"

    //商品分类接口(商品分类)
    val getCategory = "${URL_USER_BASE}Shop/GetCategory"

    //商城 ->全部
    val getShopProduct = "${URL_USER_BASE}Shop/GetShopProduct"

    //最新上架,销量,积分兑换
    val getShopProductList = "${URL_USER_BASE}Shop/GetShopProductList"
    /**
     * Route segments keep their letter case exactly as written, for example product/details here
     * and Shop/GetShopProductList above.
     */
    val getProductDetail = "${URL_USER_BASE}product/details"      //商品详情
    /**
     * This uses merchant_goods/ rather than product/, so merchant items and catalogue items
     * resolve to different addresses.
     */
    val getMerchantProductDetail = "${URL_USER_BASE}merchant_goods/info"      //商城商品详情
    val getProductCommentList =   "${URL_USER_BASE}product/product_comment" // 获取产品评论
    val energyGetList = "${URL_USER_BASE}energy/getList"   //获取能量 详情

    //开启能量
    val energyIndex   ="${URL_USER_BASE}energy/index"
   // 购买能量分类
    val energyCate   ="${URL_USER_BASE}energy/cate"


    // 购买能量
    val energyPayment   ="${URL_USER_BASE}energy/payment"

    // 获取规格价格
    val getGuiGePrice = "${URL_USER_BASE}product/spec_value"

    // 加入购物车
    val addToCart = "${URL_USER_BASE}shop_cart/add_cart"

    // 获取购物车
    val getCart = "${URL_USER_BASE}shop_cart/index"

    // 清空购物车
    val clearCart = "${URL_USER_BASE}shop_cart/clear_cart"

    // 更改购物车
    val changeCartProductNum = "${URL_USER_BASE}shop_cart/edit_cart"

    // 商品收藏
    val collect = "${URL_USER_BASE}product/collection"

    //商品浏览
    val productInfo = "${URL_USER_BASE}product/info"

    // 删除收藏
    val cancelCollect = "${URL_USER_BASE}Shop/DeleteCollect"

    // 删除购物车商品
    val deleteCartProduct = "${URL_USER_BASE}Shop/DeleteCartProduct"

    // 购物车商品数量
    val getCartProductCount = "${URL_USER_BASE}Shop/GetCartProductCount"

    // 搜索商品
    val searchProduct = "${URL_USER_BASE}Shop/SearchProduct"

    // 购物车列表
    val shopCartList = "${URL_USER_BASE}shop_cart/index"
    /**
     * The Wallet/ routes use capitalised segments, while the transaction record on the next line
     * sits under member/account_record.
     */
    val getWallet = "${URL_USER_BASE}Wallet/GetWallet"   //获取钱包信息
    val getAccountRecord = "${URL_USER_BASE}member/account_record" //获取交易记录
    val lingQuCommission ="${URL_USER_BASE}Wallet/LingQuCommission"   //领取佣金
    val lingQuAllCommission ="${URL_USER_BASE}Wallet/LingQuAllCommission" //一键领取佣金
    val getReceiveDetail ="${URL_USER_BASE}Wallet/GetReceiveDetail" // 获取领取记录的详情
    /**
     * getProv, getCity and getCounty hold the identical string area/area_list. Nothing in this
     * object tells the three levels apart, and changing one name does not change the other two.
     */
    val getProv = "${URL_USER_BASE}area/area_list" //获取省列表
    val getCity = "${URL_USER_BASE}area/area_list" //获取市列表
    val getCounty = "${URL_USER_BASE}area/area_list" //获取县列表
    val addAddress = "${URL_USER_BASE}address/create" //新增地址
    val updateAddress = "${URL_USER_BASE}address/update" //修改地址
    val getAddress = "${URL_USER_BASE}member/my_address" //获取地址
    val deleteAddress = "${URL_USER_BASE}address/delete" //删除地址
    val generateCartOrder = "${URL_USER_BASE}Order/GenerateCartOrder" //购物车生成订单
    /**
     * Cart checkout validation resolves to shop_cart/info, while the buy-now validation below
     * resolves to order/create, so the two checkout flows use different routes.
     */
    val verifyCartOrder = "${URL_USER_BASE}shop_cart/info" //购物车结算验证订单
    val calcute = "${URL_USER_BASE}payment/pay" //订单金额计算
    val verifyOrder = "${URL_USER_BASE}order/create" //立即购买结算验证订单
    val pay = "${URL_USER_BASE}Order/Pay" //支付
    val getOrder = "${URL_USER_BASE}member/my_orders" //获取订单数据
    val getOrderDetail = "${URL_USER_BASE}order/details" //获取订单详情
    val getOrderCount = "${URL_USER_BASE}Order/GetOrderCount" //获取各种状态订单数量
    val confirmReceipt = "${URL_USER_BASE}order/confirm" //确认收货
    val deleteOrder = "${URL_USER_BASE}order/delete" //删除订单
    val cancelOrder = "${URL_USER_BASE}order/cancel" //取消订单
    val expressInfo = "${URL_USER_BASE}Order/ExpressInfo" //查询物流
    val applyRefund = "${URL_USER_BASE}refund/apply" //申请退款
    val agreeRefund = "${URL_USER_BASE}merchant_order/refund_audit" //同意退款
    val seeRefund = "${URL_USER_BASE}refund/show" //查退款详情
    val finishRefund = "${URL_USER_BASE}merchant_order/refund_confirm" //完成退款
    val merchantSettled = "${URL_USER_BASE}merchant/apply" //商家入驻
    /**
     * This is the same string as getAllianceDetail further down: both are merchant/info.
     */
    val getMerchant = "${URL_USER_BASE}merchant/info" //获取商家数据
    val getMerchantClassify = "${URL_USER_BASE}merchant_classify/index" //入驻商家分类
    val shopStatus = "${URL_USER_BASE}merchant/status" //查看入驻申请状态接口
    val getMerchantPay = "${URL_USER_BASE}merchant/pay" //商家支付
    val getProductList = "${URL_USER_BASE}merchant_goods/index" //获取商家商品列表
    /**
     * addProduct and updateProduct are equal strings (merchant_goods/add). Because each is a
     * separate val, editing one route does not move the other.
     */
    val addProduct = "${URL_USER_BASE}merchant_goods/add" //新增商家商品
    val updateProduct = "${URL_USER_BASE}merchant_goods/add" //修改商家商品
    val getProduct =  "${URL_USER_BASE}Merchant/GetProduct" //修改商家商品获取详情
    val deleteProduct = "${URL_USER_BASE}merchant_goods/delete" //删除商家商品
    val deletePicture = "${URL_USER_BASE}index/delete_img" //修改/新增商品删除图片
    val addSpecs = "${URL_USER_BASE}Merchant/AddSpecs" //商品添加/修改规格
    val deleteSpecs = "${URL_USER_BASE}Merchant/DeleteSpecs" //商品规格删除
    val saveData = "${URL_USER_BASE}Merchant/SaveData" //商品添加/修改
    /**
     * The category spec lookup stays under merchant_goods/, whereas adding, deleting and saving
     * specs above go to Merchant/.
     */
    val getSpecsByCategory = "${URL_USER_BASE}merchant_goods/cate_spec" //获取分类下全部规格
    val productOnOrDown = "${URL_USER_BASE}merchant_goods/state" //商品上架/下架
    val getSpecsProductlList = "${URL_USER_BASE}Merchant/GetSpecsProductlList" //规格下商品列表
    /**
     * Merchant-side order handling (list, detail, delivery, and the refund audit and confirm
     * above) all sits under merchant_order/.
     */
    val getShopOrder = "${URL_USER_BASE}merchant_order/index" //获取商家订单信息
    val getShopOrderDetail = "${URL_USER_BASE}merchant_order/info" //获取商家订单详情
    val getExpressCompany = "${URL_USER_BASE}express/index" //获取快递公司列表
    val sendGoods = "${URL_USER_BASE}merchant_order/delivery" //商家给订单发货
    val getShopMuQuan = "${URL_USER_BASE}Merchant/GetShopMuQuan" //商家二维码
    val transferCoins = "${URL_USER_BASE}Merchant/TransferCoins" //商家主币转账
    val getAgreement = "${URL_USER_BASE}Merchant/GetAgreement" //商家获取协议接口
    val getShopList = "${URL_USER_BASE}Merchant/GetShopList" //商家列表
    val getSellAgreement = "${URL_USER_BASE}Merchant/GetSellAgreement" //开通特产商家 - 同意协议

    //认种
    val getShopSlide = "${URL_USER_BASE}Pasture/GetShopSlide" //商家滑动
    /**
     * This group uses the capitalised Pasture/ segment for its routes.
     */
    val getPastureList = "${URL_USER_BASE}Pasture/GetPastureList" //获取牧场
    val getPastureDetail = "${URL_USER_BASE}Pasture/GetPastureDetail" //牧场详情
    val subscribe = "${URL_USER_BASE}Pasture/Subscribe" //订阅-提交数据
    val doPay = "${URL_USER_BASE}Pasture/DoPay" //订阅-支付
    /**
     * Payment status for this flow resolves to the shared order/pay_status, not a Pasture/ route.
     */
    val pasturePayState = "${URL_USER_BASE}order/pay_status"//支付状态查询
    val updateVersion = "${URL_USER_BASE}index/check_version" //版本更新

    // 我的银行卡管理
    val addBankInfo = "${URL_USER_BASE}bank_packet/create" //银行卡添加
    val updateBankInfo = "${URL_USER_BASE}bank_packet/update" //银行卡修改
    val deleteBankInfo = "${URL_USER_BASE}bank_packet/delete" //银行卡删除
    val getBankInfoList = "${URL_USER_BASE}bank_packet/search" //银行卡列表

    /**
     * The list route is merchant/index. The detail route on the next line is the same
     * merchant/info string as getMerchant.
     */
    val getAllianceList = "${URL_USER_BASE}merchant/index" //获取联盟商家列表
    val getAllianceDetail = "${URL_USER_BASE}merchant/info" //联盟商家详情

    // 登录 注册
    val sendLoginNoByPhone = "${URL_USER_BASE}sendout/mobile_captcha" //点击了获取验证码

    val LoginForType = "${URL_USER_BASE}login/sub.html" //提交登录
    val forgetSub = "${URL_USER_BASE}forget/sub.html" //提交取回密码
    val forgetSms = "${URL_USER_BASE}forget/sms.html" //点击了获取验证码--找回密码
    val registerSub = "${URL_USER_BASE}register/sub.html" //提交注册
    val registerSms =  "${URL_USER_BASE}register/sms.html" //点击了获取验证码--注册
    val wechatbind = "${URL_USER_BASE}setting/wechatbind.html" //是否绑定微信登录
    val qqbind =  "${URL_USER_BASE}setting/qqbind.html" //是否绑定QQ登录
    @JvmField
    val agreementRegister =   "${URL_USER_BASE}agreement/register.html" //获取注册协议内容

    // 首页
    val myBalance = "${URL_USER_BASE}member/money.html" //我的余额
    /**
     * This resolves to Pasture/GetAgreement, not to the agreement/ routes used by
     * agreementRegister, specification and privacies.
     */
    val getOnLineAgreement = "${URL_USER_BASE}Pasture/GetAgreement" //获取公告

    /**
     * This resolves to index/agent.html under the same /api/ base as every other route.
     */
    val getMyHomeInfo =  "${URL_USER_BASE}index/agent.html" //获取个人主页数据

    //邀请好友
    val getShareUrl = "${URL_USER_BASE}member/invite.html" //我的推荐
    val getMineInfo = "${URL_USER_BASE}member/my.html" //我的信息

    // 拓客
    val getMyPrivateTrafficInfo= "${URL_USER_BASE}member/private_domain.html"//我的私域流量接口
    /**
     * Together with the team and private-domain routes, this stays under member/ with the .html
     * suffix.
     */
    val getMyCommercialInfo = "${URL_USER_BASE}member/myshops.html"//我的商城接口
    val getMyTeamInfo = "${URL_USER_BASE}member/group.html" //我的团队接口
    /**
     * This is the same string as bankItems below (bank/items.html).
     */
    val getMyBankListInfo = "${URL_USER_BASE}bank/items.html" //钱包记录接口 银行卡

 //我的
    val settingService ="${URL_USER_BASE}setting/service.html"//:联系客服
    /**
     * The member search and group routes share the member/ prefix with the profile routes above.
     */
    val memberSearch = "${URL_USER_BASE}member/search.html"//:搜索用户
    val groupSms = "${URL_USER_BASE}member/group_sms.html"//短信
    val groupAdd = "${URL_USER_BASE}member/group_add.html"//添加团队
    /**
     * This is equal to getMyBankListInfo above. Both names give one address.
     */
    val bankItems ="${URL_USER_BASE}bank/items.html"//银行卡信息
    val memberInfo = "${URL_USER_BASE}member/info.html"//修改信息
    val realname= "${URL_USER_BASE}setting/realname.html"//实名
    val idcard = "${URL_USER_BASE}setting/idcard.html"//实名
    val bankDel = "${URL_USER_BASE}bank/del.html"//删除数据
    val bankList = "${URL_USER_BASE}bank/bank_list.html"//数据
    val bankSms= "${URL_USER_BASE}bank/sms.html"//动态码
    val bankAdd = "${URL_USER_BASE}bank/add.html"//添加
    val bankEdit = "${URL_USER_BASE}bank/edit.html"//编辑
    val messageIndex = "${URL_USER_BASE}message/index.html"//消息
    val messageRead = "${URL_USER_BASE}message/read.html"//已读
    val messageInfo = "${URL_USER_BASE}message/info.html"//详情
    @JvmField
    val specification ="${URL_USER_BASE}agreement/specification.html"//用户协议
    @JvmField
    val privacies = "${URL_USER_BASE}agreement/privacies.html"//隐私协议
    /**
     * The password-change routes are all under setting/, each with its own .html path.
     */
    val modpass = "${URL_USER_BASE}setting/modpass.html"//修改密码
   val modpasssms  = "${URL_USER_BASE}setting/modpasssms.html"//--获取验证
    val modpaypasssms ="${URL_USER_BASE}setting/modpaypasssms.html"//修改支付密码
    val modpaypasssmsverify ="${URL_USER_BASE}setting/modpaypasssmsverify.html"//旧密码修改-发送验证码
    val oldpaypasssmsverify ="${URL_USER_BASE}setting/oldpaypasssmsverify.html"//旧密码修改-效验验证码
    val modpaypass = "${URL_USER_BASE}setting/modpaypass.html"//设置交易密码
    /**
     * This resolves to index/config_type.html.
     */
    val config_type = "${URL_USER_BASE}index/config_type.html"
    val moneylog = "${URL_USER_BASE}member/moneylog.html"//余额
    val moneyloginfo = "${URL_USER_BASE}member/moneyloginfo.html"//余额
    /**
     * This is the same address as myBalance above (member/money.html).
     */
    val memberMoney ="${URL_USER_BASE}member/money.html"//钱包
    val invite_image = "${URL_USER_BASE}member/invite_image.html"//邀请
    /**
     * This is the same address as getShareUrl above (member/invite.html).
     */
    val memberInvite = "${URL_USER_BASE}member/invite.html"//好友
    val shoperIndex = "${URL_USER_BASE}shoper/index.html"//商家
    /**
     * The cash/ group (info, items, apply, index) is built from URL_USER_BASE like every other
     * endpoint.
     */
    val cashInfo = "${URL_USER_BASE}cash/info.html"
    val cashItems ="${URL_USER_BASE}cash/items.html"
    val cashApply ="${URL_USER_BASE}cash/apply.html"
    /**
     * Like every endpoint, this is fixed once at initialisation. To point all of them at another
     * server, set the shop.base.url system property before anything touches URLConstants.
     */
    val cashIndex ="${URL_USER_BASE}cash/index.html"



}
