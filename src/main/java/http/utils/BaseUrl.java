/*
 * Holds the app's server endpoints and a few shared tokens as static strings. Most paths join a
 * service prefix (user, order, pay, card, auth) with a version segment and a resource name, which
 * gives relative paths with no scheme or host. A smaller set starts from Base and so forms full
 * URLs. Every field except LoadImgUrl is a final compile-time constant expression, so Java inlines
 * its value into the classes that use it; after changing one, recompile those classes too. Other
 * entries are web-page addresses and plain upper-case tokens that are not paths.
 */
package http.utils;

/**
 * 接口路径及通用常量
 */
public class BaseUrl {
    public static final String IS_SHOW_PRIVATE = "你自己的";
    /**
     * Root for the absolute entries below. Its trailing slash is what makes Base +
     * "collect/appLocation" a proper path, so anything appended to it must not begin with a slash.
     */
    public static final String Base = "https://www.freight-platform.example/wlhy-web/";

    /**
     * Unlike most paths here, this one is a complete URL because it starts from Base rather than
     * from a service prefix.
     */
    public static final String appLocation = Base+"collect/appLocation";
    /**
     * The only non-final field. It is not a compile-time constant, so it is not inlined into
     * callers, and it holds null until some code assigns it at runtime.
     */
    public static String LoadImgUrl;
    /**
     * Ends in a hash route, so text appended to it lands in the URL fragment. A browser handles
     * the fragment on the page and does not send it to the server.
     */
    public static final String BasePC = "https://www.freight-platform.example/wlhy-web/index.html#/";
    /**
     * Has exactly the same value as BasePC, so changing BasePC changes this as well.
     */
    public static final String BaseH5 = BasePC;
    /**
     * Built from Base, yet its value equals BasePC followed by the route name, because BasePC is
     * Base plus "index.html#/".
     */
    public static final String PRIVATE_URL = Base+"index.html#/appPrivacyAgreementCCB";

    /**
     * Differs from LOGIN_STATEMENT_URL only by the trailing underscore on the route. Neither is
     * built from Base, so changing Base does not move them.
     */
    public static final String HOME_STATEMENT_URL = "https://www.freight-platform.example/#/appStatement_";//首页权限申请声明
    public static final String LOGIN_STATEMENT_URL = "https://www.freight-platform.example/#/appStatement";//登录页权限申请声明
    public static final String SP_GLOBAL_NAME = "你自己的";
    public static final String baseImg = "";
    /**
     * 图片验证码
     */
    public static final String imgCode = "auth/api/v1/imgVerify/imgCodeV2";
    /**
     * A relative path with no scheme or host. Unlike appLocation, it is not a usable URL until it
     * is joined to a root.
     */
    public static final String getSmsCode = "auth/api/v1/sms/smsCode";
    public static final String getCode = "auth/api/v1/sms/codeV2";
    // 短信验证码登录
    public static final String carOwnerByCode = "auth/api/v1/mobile/token";
    public static final String flashLogin = "auth/api/v1/flashLogin/token";
    // 密码登录
    public static final String carOwnerByPassword = "auth/oauth/token";
    // 账号密码登录
    public static final String passwordLogin = "auth/api/v1/username/token";
    public static final String bankCode = "auth/api/v1/sms/bankCode";
    /**
     * Service prefix for auth paths. It ends in a slash so that version can follow it directly.
     */
    public static final String auth = "auth/api/";

    /**
     * The order paths in this block are written out in full rather than built from order and
     * version. They still produce the same "order/api/v1/" form as the concatenated entries
     * further down.
     */
    public static final String ownerCodes = "order/api/v1/trucking/ownerCodes";
    public static final String bidOrderList = "order/api/v1/bidOrder/bidOrderList";
    public static final String bidOrderDetail = "order/api/v1/bidOrder/bidOrderDetailV2";
    public static final String bidOrderOffer = "order/api/v1/bidOrder/bidOrderOffer";
    public static final String grabOrderList = "order/api/v1/grabOrder/grabOrderList";
    public static final String grabOrder = "order/api/v1/grabOrder/grabOrder";
    public static final String getGrabOrderDetail = "order/api/v1/grabOrder/getGrabOrderDetailV2";
    public static final String checkCaptainManagement = "order/api/v1/trucking/checkCaptainManagement";
    public static final String managementTypeList = "order/api/v1/managementType/list";


    /**
     * getDict, saveImageCheck and imageUpload below reach the same "order/api/v1/station-booking/"
     * family by concatenation instead of literals.
     */
    public static final String rebooking = "order/api/v1/station-booking/booking";//app指定车预约
    public static final String getBookImageCheckContent = "order/api/v1/station-booking/getBookImageCheckContent";//提车图片校验
    public static final String scanCodeEnterStation = "order/api/v1/station-booking/scanCodeEnterStation";

    /**
     * Each service prefix ends in a slash so that version or version2 can follow directly. For
     * example, user + version + "tmsUser/findUserInfo" gives "user/api/v1/tmsUser/findUserInfo".
     */
    public static final String user = "user/api/";//用户中心
    public static final String card = "card/api/";
    public static final String order = "order/api/";//货运中心
    public static final String pay = "pay/api/";

    /**
     * These three are literals under the user prefix. The next line, though grouped with them,
     * points into the order service.
     */
    public static final String getCarDriver = "user/api/v1/carDriver/getCarDriverV2";//车辆司机绑定关系
    public static final String unionDriverCar = "user/api/v1/carDriver/unionDriverCar";//车辆司机绑定
    public static final String updateDriverCarStatus = "user/api/v1/carDriver/updateDriverCarStatus";//解除车辆司机绑定关系
    public static final String updateDriverCarBindInfo = "order/api/v1/station-booking/updateDriverCarBindInfo";//调整司机车辆绑定

    /**
     * Version segments that end in a slash. Swapping version for version2 in a constant moves it
     * from /api/v1/ to /api/v2/ on the same service.
     */
    public static final String version = "v1/";
    public static final String version2 = "v2/";
    /**
     * The usual composition: "order/api/" + "v1/" + "complaint/saveV2" yields
     * "order/api/v1/complaint/saveV2".
     */
    public static final String complaintSave = order + version + "complaint/saveV2";//集装箱投诉保存
    public static final String appraise = order + version + "complaint/appraise";//投诉再次评价

    public static final String getComplainClass = order + version + "complaint/getComplainClassV2";//集装箱投诉问题分类获取
    public static final String myComplaint = order + version + "complaint/myComplaintV2";//我的投诉

    public static final String getImageCheck = order + version + "jzyy/getImageCheckV2";//提靠人脸识别校验接口
    public static final String isImageCheck = order + version + "jzyy/isImageCheck";
    public static final String getBoxByShippingId = order + version + "jzyy/getJzxInfoByShippingIdV2";
    public static final String shippingDetail = order + version + "jzyy/getYzyyDetailV2";
    public static final String appointList = order + version + "jzyy/getStationBookingListV2";
    public static final String doAppoint = order + version + "jzyy/twoBookingByDriver";

    public static final String getDict = order + version + "station-booking/getDict";//数据字典查询

    public static final String shippingConfirm = order + version + "shipping/confirmV2";//查询当前订单是否允许点选确认完成，允许则返回经纬度
    public static final String getShippingLocationByIdV2 = order + version+ "shipping/getShippingLocationByIdV3";//查询运单轨迹
    public static final String shippingConfirmInfo = order + version+ "shipping/shippingConfirmInfoV2";//查询运单是否可押运且是否允许确认完成

    public static final String saveImageCheck = order + version + "station-booking/image-check";//保存校验信息并添加到车队调度平台

    public static final String shippingCancel = order + version + "shipping/cancelV2";//取消运单

    public static final String shippingReceipt = order + version + "shippingReceipt/sign";//运单签收接口
    public static final String truckingInfo = order + version + "trucking/app/info";//查询司机信息
    public static final String shippingReceiptBill = order + version + "shippingReceipt/bill";//发送电子回单到邮箱
    /**
     * Site root, shorter than Base: it leaves out the application segment that Base adds after the
     * host.
     */
    public static final String ossBasUrl = "https://www.freight-platform.example/";//oss公共文件 地址

    /**
     * These six constants are tokens, not paths. Each value is its field name in upper case, so
     * "fenzhang_ChangeMoney" becomes "FENZHANG_CHANGEMONEY".
     */
    public static final String rogRefresh = "ROGREFRESH";
    public static final String closeEmptySubscribe = "CLOSEEMPTYSUBSCRIBE";
    public static final String biddingRefresh = "BIDDINGREFRESH";
    public static final String fenzhang_ChangeMoney = "FENZHANG_CHANGEMONEY";//分账，监听余额变化
    public static final String buwangluohuoyun = "BUWANGLUOHUOYUN";
    public static final String buwangluohuoyunkeylist = "BUWANGLUOHUOYUNKEYLIST";
    /**
     * A path again after the tokens above, resolving to "order/api/v1/shipping/scanAddV2".
     */
    public static final String scanAdd = order + version + "shipping/scanAddV2";//集装箱扫描码头条码

    /**
     * Uses the literal "v1/" instead of version. This yields the same
     * "user/api/v1/tmsUser/get/faceid", but it would not follow a change to version.
     */
    public static final String faceid = user + "v1/tmsUser/get/faceid";//人脸识别接口


    public static final String shippingMobileAdd = order + version + "shipping/mobileAdd";// 手机端录入
    public static final String toBeConfirmed = order + version + "shipping/toBeConfirmedV2";
    public static final String runList = order + version + "shipping/runListV2";
    public static final String runShippingList = order + version + "shipping/runShippingListV2";
    public static final String isReceivedShippings = order + version + "shipping/isReceivedShippings";
    public static final String getSimplifyTrackList = order + version + "shipping/getSimplifyTrackList";
    public static final String getXhListByPlh = order + version + "shipping/getXhListByPlh";
    public static final String getXhListByShippingId = order + version + "shippingReceipt/getXhListByShippingId";
    public static final String card_shipLocationMongo = order + version + "shipping/locationInfoNewV2";
    /**
     * A fixed relative path with no service prefix or version. Its last segment is already
     * percent-encoded, so running it through URL encoding again would turn each % into %25 and
     * change the path.
     */
    public static final String driver_shipLocationMongo = "collect/carLocation/%E4%BA%91AM7896";


    /**
     * This block uses version2, so paths land under "order/api/v2/", for example
     * "order/api/v2/shipping/contract/checkV2". The V2 suffix on the resource name is separate
     * from that version segment.
     */
    public static final String contractCheck = order + version2 + "shipping/contract/checkV2";// 检查合同状态
    public static final String contractSignUrl = order + version2 + "shipping/contract/signUrlV2";// 获取签约地址
    public static final String transferWaybill = order + version2 + "shipping/transferShippingV2";//  转运（转单）
    public static final String cancelTransferWaybill = order + version2 + "shipping/cancelTransferV2"; //  取消转运
    public static final String changeTransferStatus = order + version2 + "shipping/changeTransferStatusV2"; // 被转单状态改变
    public static final String receivedList = order + version2 + "shipping/receivedList"; // 被转单列表
    public static final String cancelShipping = order + version2 + "shipping/cancelShipping";
    public static final String shippingReceiptV2 = order + version2 + "shipping/signByDriverV2";

    /**
     * Message paths use their own "msg/api/messages/" prefix, with no version segment.
     */
    public static final String getMessages = "msg/api/messages/getMessages"; // 消息列表
    public static final String getMessageCount = "msg/api/messages/getMessageCount"; // 消息未读数量
    public static final String getMessageDetail = "msg/api/messages/getMessage"; // 查看消息
    public static final String getMessageGroups = "msg/api/messages/getMessageGroups"; // 根据标签查询消息
    public static final String messageRead = "msg/api/messages/read"; // 消息已读
    public static final String delMessage = "msg/api/messages/delMessage"; // 消息删除
    /**
     * Adds a leading "sse/" segment ahead of the message prefix, so it does not share the path
     * root of the entries above.
     */
    public static final String messageSse = "sse/msg/api/messages/sse";


    public static final String shippingInfo = order + version + "shipping/infoV3";// 获取订单详情
    public static final String getStatusByCarCode = order + version + "shipping/getStatusByCarCodeV2";// 根据车牌号获取订单
    public static final String imageUpload = order + version + "station-booking/common-image-upload";//公共附件上传

    public static final String pub = order + version + "pub/upload/upLoadImg";
    public static final String scanAddContractPdf = order + version + "shippingContract/scanAddContractPdfV2";// 押运 签字确认校验
    public static final String confirmContract = order + version + "shippingContract/confirmContractV2";
    /**
     * pay + version gives "pay/api/v1/", so this resolves to
     * "pay/api/v1/thirdpay/qryDynVerfNoObt".
     */
    public static final String qryDynVerfNoObt = pay + version + "thirdpay/qryDynVerfNoObt";// 验证码 交易密码修改
    public static final String checkHxbTrialCondition = pay + version + "virtualAccount/checkHxbTrialCondition";// 车队账户申办试算后查询
    public static final String driverBalanceList = pay + version + "virtualAccount/driverBalanceList";// 司机余额列表
    public static final String listCaptainSubAccount = pay + version + "pay/listCaptainSubAccount";// 车队账户交易明细
    public static final String queryFlowList = pay + version + "pay/queryFlowList";
    public static final String financeListApp = pay + version + "finance/listAppV2";
    public static final String perOpenRbAccount = user + version + "register/preOpenRbAccount";
    /**
     * The only constant built from the card prefix: "card/api/v1/tmsGroupCard/selectStatus".
     */
    public static final String selectStatus = card + version + "tmsGroupCard/selectStatus";// 校验车队账户状态
    public static final String driverBalance = pay + version + "virtualAccount/driverBalanceV2";//查询司机账户余额
    public static final String getOpenAcctBindCard = user + version + "register/getOpenAcctBindCard";// 查询是否开户过
    public static final String getPreSignBind = user + version + "register/getPreSignBind";
    public static final String openAccount = user + version + "register/openAccount";
    public static final String openRbAccount = user + version + "register/openRbAccount";
    public static final String findUserInfo = user + version + "tmsUser/findUserInfo";// 查询司机用户信息
    public static final String findMyInfo = user + version + "tmsUser/findMyInfo";
    public static final String findAgreementNeeded = user + version + "tmsUser/findAgreementNeeded";
    public static final String findShippingContractAccount = user + version + "tmsUserBindBanks/findShippingContractAccountV2";// 查询合同签约账户以及银行卡信息
    /**
     * No controller segment follows the version, which gives "user/api/v1/checkSetBbPayPwdV2".
     * setRbPayPwd on the next line has the same shape.
     */
    public static final String checkSetBbPayPwd = user + version + "checkSetBbPayPwdV2";// 校验是否设置银戎宝支付密码
    public static final String setRbPayPwd = user + version + "setRbPayPwdV2";// 设置银戎宝支付密码
    public static final String queryPayWay = user + version + "tmsUserDriver/queryPayWay";// 查询支付方式
    public static final String updatePayWay = user + version + "tmsUserDriver/updatePayWay";// 修改支付方式
    public static final String validStatus = user + version + "tmsUser/validStatusV2";// 查询用户身份证，银行卡，组队状态,认证状态
    public static final String isDismissTeam = user + version + "tmsGroup/isDismissTeamV2";//解散车队和个人团队
    public static final String isFrozen = user + version + "tmsGroup/isFrozen";
    public static final String getMyTeam = user + version + "tmsGroup/getMyTeam";
    public static final String joinTeam = user + version + "tmsGroup/joinTeam";
    public static final String joinTeamRb = user + version + "tmsGroup/joinTeamRbV2";
    public static final String createInviteCode = user + version + "tmsGroup/createInviteCodeV2";
    public static final String getMyCars = user + version + "tmsUserCar/getMyCarsV2";//查询我的车辆
    public static final String getMyDrivers = user + version + "tmsUser/getMyDriversV2";
    public static final String delDriver = user + version + "tmsUser/delDriver";
    public static final String exitCaptain = user + version + "tmsUser/exitCaptain";
    public static final String approveDriverExit = user + version + "tmsUser/approveDriverExit";
    public static final String updateUserLoginPwd = user + version + "tmsUser/app/updateUserLoginPwd";
    public static final String updateUserMobile = user + version + "tmsUser/app/updateUserMobile";
    public static final String getLoginConfig = user + version + "systemConfig/getLoginConfig";
    public static final String getCz = user + version + "dict/getCz";
    /**
     * The resource part itself starts with "user/", so the full path is
     * "user/api/v1/user/transportCapacity/matchCar", with user appearing twice.
     */
    public static final String matchCar = user + version + "user/transportCapacity/matchCar";


    public static final String payeeList = user + version + "tmsUserBindBanks/payeeList";// 查询收款人列表
    public static final String savePayee = user + version + "tmsUserBindBanks/savePayee";// 保存收款人
    public static final String uploadIdCard = user + version + "tmsUserIdcard/uploadIdCard";// 上传身份证
    /**
     * Although it sits among user-service bank entries, this is built from order and resolves to
     * "order/api/v1/shipping/findIsFinishedByUserId".
     */
    public static final String findIsFinishedByUserId = order + version + "shipping/findIsFinishedByUserId";//判断是否存在未完成的订单
    public static final String myBanks = user + version + "tmsUserBindBanks/myBanksV2";//查询个人银行卡列表
    /**
     * A different route from myBanks despite the same description: it ends in "findByUserIdV2"
     * rather than "myBanksV2".
     */
    public static final String tmsUserBindBanks = user + version + "tmsUserBindBanks/findByUserIdV2";//查询个人银行卡列表
    public static final String tmsUserBindBanksSaveBank= user + version + "tmsUserBindBanks/saveBankV2";//保存个人银行卡
    public static final String tmsUserBindBanksUpdateBank = user + version + "tmsUserBindBanks/updateV2";//修改个人银行卡
    public static final String del = user + version + "tmsUserBindBanks/del";//删除个人银行卡
    public static final String setDefaultBank = user + version + "tmsUserBindBanks/setDefaultBank";// 设置默认银行卡
    public static final String personBindCard = user + version + "tmsUserBindBanks/personBindCard";
    /**
     * Ends with a slash, so a value concatenated onto it becomes the next path segment rather than
     * part of this one.
     */
    public static final String personBindCardSendSms = user + version + "tmsUserBindBanks/personBindCardSendSms/";
    public static final String getBankList = user + version + "bank-code/getBankListV2";
    public static final String selectBankListByType = user + version + "bank-code/selectBankListByType";
    public static final String banks = user + version + "cascade/banks";
    public static final String carClassType = user + version + "cascade/carClassTypeV2";
    public static final String carEnergyType = user + version + "cascade/carEnergyTypeV2";
    public static final String carPlatetype = user + version + "cascade/carPlatetype";


    public static final String tmsUserCarSavePC = user + version + "tmsUserCar/savePC";// 保存车辆信息
    public static final String tmsUserCarSave = user + version + "tmsUserCar/saveV2";
    public static final String tmsUserCarChange = user + version + "tmsUserCar/changeV2";
    public static final String tmsUserCarDetails = user + version + "tmsUserCar/getDetailsV2";
    public static final String delCarInfo = user + version + "tmsUserCar/delCarInfo";
    public static final String checkCar = user + version + "tmsUserCar/checkCar";
    public static final String updateAdmin = user + version + "tmsUserCar/updateAdmin";

    public static final String getRailway = order + version + "xjxq/dictV2";//车辆运输方式、车辆标签、地点tab信息
    public static final String getCorpList = user + version + "tiegong/findMyTBaseDepts";//集团名称查询
    public static final String getDepartmentList = user + version + "tiegong/findMyYYBV2";//局集团单位

    public static final String execute = pay + version + "withdraw/execute";// 基础户出账
    public static final String transferAccount = pay + version + "withdraw/transferAccount";// 基础户过渡户转账转账
    public static final String transfer = pay + version + "withdraw/transfer";// 车队账户出账
    /**
     * Shares the "tmsUser/unsubscribe" route root with getCancelAccountList and logout, which
     * extend it with further segments.
     */
    public static final String getUnsubscribe = user + version + "tmsUser/unsubscribe";// 是否满足注销条件
    public static final String cancelExitCaptain = user + version + "tmsUser/cancelExitCaptain";//取消退出车队申请
    public static final String getCancelAccountList = user + version + "tmsUser/unsubscribe/pre/info";//获取注销账户详细信息

    /**
     * The trailing slash means a value appended by a caller becomes one segment under
     * "user/api/v1/tmsUser/unsubscribe/".
     */
    public static final String logout = user + version + "tmsUser/unsubscribe/";
    /**
     * Tokens rather than paths, like the upper-case refresh names above.
     */
    public static final String msgClose = "MSG_CLOSE";
    public static final String msgOpen = "MSG_OPEN";


    /**
     * Risk paths are absolute: Base + "risk/api/v1/..." includes the host, unlike the relative
     * user, order and pay entries.
     */
    public static final String queryBaseInfoForApp = Base + "risk/api/v1/reportException/queryBaseInfoForApp";//异常上报基础信息
    public static final String queryListForApp = Base + "risk/api/v1/reportException/queryListForApp";//异常上报列表
    public static final String commitReportForApp = Base + "risk/api/v1/reportException/commitReportForApp";//提交异常上报
    public static final String dealExceptionForApp = Base + "risk/api/v1/reportException/dealExceptionForApp";//处理异常上报


    public static final String findContractAccount = order + version + "shippingContract/findContractAccount";//签约账户查询
    public static final String executeSubAccount = pay + version + "pay/executeSubAccount";//支付子账户间出账


    public static final String checkDriverSignAqxy= order + version + "shipping/checkDriverSignAqxyV2";//安全协议签收校验接口
    public static final String checkIsInByShippingId= order + version + "shipping/checkIsInByShippingIdV2";//是否入侯车室管理
    public static final String queryAqxySigned = order + version + "aqxy/queryAqxySigned";
    public static final String qsAqxyByAqcrsid = order + version + "aqxy/qsAqxyByAqcrsid";

    public static final String bankCard2C = user + version + "tmsUserBindBanks/bankCard2C";//校验银行卡内否认证，并返回银行卡信息(二要素)
    public static final String bankCard4C = user + version + "tmsUserBindBanks/bankCard4C";//校验银行卡内否认证，并返回银行卡信息(四要素)

    public static final String getVirtualOpenType= pay + version + "virtualAccount/getVirtualOpenType";//银戎宝  查看应答状态
    public static final String driverBankBalance= pay + version + "virtualAccount/app/driverBankBalanceV2";//银戎宝查询卡余额信息接口


    public static final String driverConfirm= order + version + "shipping/driverConfirmV2";//司机签字确认
    //奕商通
    public static final String queryYls = user + version + "yls/queryYlsV2";//奕商通银行卡信息和支付方式查询
    public static final String findDriverYls = user + version + "yls/findDriverYlsV2";//查询司机已绑卡信息
    public static final String addDriverUnionYls = user + version + "yls/driverUnionYlsV2";//司机添加银行卡
    public static final String updateDriverYls= user + version + "yls/updateDriverYls";//奕商通司机修改银行卡信息
    public static final String removeUnion= user + version + "yls/removeUnion";//司机奕商通解绑
    /**
     * Absolute like the risk entries, and it has no version segment after "contract/";
     * getContractInfo and getContract follow the same form.
     */
    public static final String getShippingContract= Base + "contract/contractInfo/getShippingContract"; //查询合同账户信息
    public static final String dafautlDriverYls= user + version + "yls/dafautlDriverYls";//司机设置默认卡
    public static final String delYlsRemoveUnionDriver = user + version + "yls/app/delYlsRemoveUnionDriver";
    public static final String findCarOwnerAuth = user + version + "register/findCarOwnerAuthV2"; //车主认证信息查询

    public static final String getContractInfo= Base + "contract/contractInfo/getContractInfoV2";//查询合同签约信息
    public static final String getContract= Base + "contract/contractInfo/getContractV2";//查询合同详情

    public static final String selectByGroupId= user + version + "groupSubject/selectByGroupId";//根据车队ID查询科目信息
    /**
     * auth + version resolves to "auth/api/v1/userSubject/replaceSubject". It is the only entry
     * built from the auth prefix.
     */
    public static final String replaceSubject= auth + version + "userSubject/replaceSubject";//选择科目

    /**
     * Not the same route as shippingReceiptV2. This one is the v1 "shippingReceipt/signByDriver";
     * that one is the v2 "shipping/signByDriverV2".
     */
    public static final String shippingReceiptV2Pre = order + version + "shippingReceipt/signByDriver";//电子荷载单


    /**
     * Also absolute through Base. warnList and getRiskWarnCount share the riskWarn controller,
     * while the two list entries that follow use tmsAbnormal.
     */
    public static final String warnList = Base + "risk/api/v1/riskWarn/warnList";//警告列表
    public static final String listDialog = Base + "risk/api/v1/tmsAbnormal/dialog/list";//警告详情
    public static final String listMessage = Base + "risk/api/v1/tmsAbnormal/list";
    public static final String getRiskWarnCount = Base + "risk/api/v1/riskWarn/getRiskWarnCount";


    public static final String searchZMZ = order + version + "xjxq/searchZMZV2";//站名称/站号查询
    public static final String finishedList = order + version + "shipping/finishedListV2";//已完成运单
    public static final String assistCarOwnerAuth = user + version + "register/assistCarOwnerAuth";//协助车主认证

    //空箱任务
    public static final String getEmptyTaskList = order + version + "jzyy-empty-box/get-page-list";
    public static final String delEmptyTask = order + version + "jzyy-empty-box/delete";
    public static final String addGetBox = order + version + "jzyy-empty-box/add-get-box";
    public static final String addBackEmpty = order + version + "jzyy-empty-box/add-back-box";
    public static final String bookingAndDeclare = order + version + "jzyy-empty-box/booking-and-declare";
    public static final String reDeclare = order + version + "jzyy-empty-box/reDeclare";
    public static final String getShippingList = order + version + "jzyy-empty-box/get-shipping-list";
    public static final String getJZXImage = order + version + "jzyy-empty-box/get-jzx-image";

    /**
     * Absolute and ending in a slash, so a value appended by a caller forms the last path segment.
     */
    public static final String updateApk = Base + "collect/appPackage/";

    public static final String carOwnerAuth = user + version + "register/carOwnerAuthV2";//车队认证
    public static final String carOwnerAuthBySource = user + version + "register/carOwnerAuthBySource";
    public static final String carOwnerTeamAuth = user + version + "register/carOwnerTeamAuthV2";
    public static final String register = user + version + "register/carOwnerV2";//车队注册
    public static final String dismissTeam = user + version + "tmsGroup/dismissTeam";//解散车队和个人团队
    public static final String updateUserPayPwd = user + version + "tmsUser/updateUserPayPwdV2";//设置 银戎宝支付密码（设置、修改、忘记）


    public static final String createTeam = user + version + "tmsGroup/createTeamV2";//创建车队
    public static final String changeDefault = user + version + "tmsUserBindBanks/changeDefaultV2";//修改钱包信息

}
