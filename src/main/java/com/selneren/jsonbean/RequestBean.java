/*
 * Gathers request payload objects for many operations into one mutable JavaBean. Each private
 * field holds one payload object of an imported type, and every field has a getter that returns it
 * and a setter that overwrites it, with no other logic. A caller fills only the slots it needs
 * through the setters and leaves the rest null, then passes the whole object on; readers pull
 * slots back out through the getters. Several slots share a type, so the slot a value sits in, not
 * its type, tells which entry it is. Nothing is validated, copied or synchronized, and no call
 * order is required.
 */
package com.selneren.jsonbean;

import com.selneren.bean.Cinema;
import com.selneren.bean.NewSeekResultEntityReq;
import com.selneren.bean.OrderDetailByCode_newReq;
import com.selneren.bean.Version;
import com.selneren.jsonbean.apis.ActivityDetailReq;
import com.selneren.jsonbean.apis.ActivityListReq;
import com.selneren.jsonbean.apis.AddOrderReq;
import com.selneren.jsonbean.apis.AttentionFilmReq;
import com.selneren.jsonbean.apis.AttentionMovieReq;
import com.selneren.jsonbean.apis.CanJoinActivityReq;
import com.selneren.jsonbean.apis.CancelAttentionReq;
import com.selneren.jsonbean.apis.CancelFavoriteReq;
import com.selneren.jsonbean.apis.CancelUpDownReq;
import com.selneren.jsonbean.apis.CheckCaptcha;
import com.selneren.jsonbean.apis.CheckPhoneReq;
import com.selneren.jsonbean.apis.CinemaDetailsRequest;
import com.selneren.jsonbean.apis.CinemaFilm;
import com.selneren.jsonbean.apis.CinemaSchedule;
import com.selneren.jsonbean.apis.CinemaSearchReq;
import com.selneren.jsonbean.apis.CollectFavoriteCinemaReq;
import com.selneren.jsonbean.apis.CommentCommon;
import com.selneren.jsonbean.apis.CommentNews;
import com.selneren.jsonbean.apis.Connect;
import com.selneren.jsonbean.apis.DistrictReq;
import com.selneren.jsonbean.apis.FeedBackReq;
import com.selneren.jsonbean.apis.FilmCinemaByConditionsReq;
import com.selneren.jsonbean.apis.FilmCinemaScheduleReq;
import com.selneren.jsonbean.apis.FilmNews;
import com.selneren.jsonbean.apis.GetPayInfoReq;
import com.selneren.jsonbean.apis.HomePage;
import com.selneren.jsonbean.apis.Logout;
import com.selneren.jsonbean.apis.MovieSearchReq;
import com.selneren.jsonbean.apis.MyActivityReq;
import com.selneren.jsonbean.apis.MyMessageReq;
import com.selneren.jsonbean.apis.NewsDetailReq;
import com.selneren.jsonbean.apis.NewsInfoReq;
import com.selneren.jsonbean.apis.OrderBean;
import com.selneren.jsonbean.apis.OrderCancel;
import com.selneren.jsonbean.apis.OrderDetail;
import com.selneren.jsonbean.apis.OrderDetailByCodeReq;
import com.selneren.jsonbean.apis.OrderPrevious;
import com.selneren.jsonbean.apis.OrderReq;
import com.selneren.jsonbean.apis.OrderTicketingReq;
import com.selneren.jsonbean.apis.OrderticketCompleteReq;
import com.selneren.jsonbean.apis.PayOrder;
import com.selneren.jsonbean.apis.PayPassword;
import com.selneren.jsonbean.apis.PromotionReq;
import com.selneren.jsonbean.apis.QuickOrder;
import com.selneren.jsonbean.apis.ReSendTicketCode;
import com.selneren.jsonbean.apis.Relogin;
import com.selneren.jsonbean.apis.ReqActor;
import com.selneren.jsonbean.apis.ReqActorFilm;
import com.selneren.jsonbean.apis.ReqAttentionFilmIds;
import com.selneren.jsonbean.apis.ReqBannerIndex;
import com.selneren.jsonbean.apis.ReqBindingCoupon;
import com.selneren.jsonbean.apis.ReqCinecism;
import com.selneren.jsonbean.apis.ReqCouponList;
import com.selneren.jsonbean.apis.ReqFastTicketFilm;
import com.selneren.jsonbean.apis.ReqFastTicketSchedule;
import com.selneren.jsonbean.apis.ReqFavorite;
import com.selneren.jsonbean.apis.ReqFavoriteHome;
import com.selneren.jsonbean.apis.ReqFilmActor;
import com.selneren.jsonbean.apis.ReqFilmDetail;
import com.selneren.jsonbean.apis.ReqGetCanGetCoupon;
import com.selneren.jsonbean.apis.ReqInitFilmList;
import com.selneren.jsonbean.apis.ReqMyComment;
import com.selneren.jsonbean.apis.ReqMyCoupon;
import com.selneren.jsonbean.apis.ReqScoreFilm;
import com.selneren.jsonbean.apis.ReqShowing;
import com.selneren.jsonbean.apis.ReqUsableActivitys;
import com.selneren.jsonbean.apis.ReqUserBindCoupon;
import com.selneren.jsonbean.apis.ResetPhoneReq;
import com.selneren.jsonbean.apis.ScoreCinemaReq;
import com.selneren.jsonbean.apis.SeatScheduleRequset;
import com.selneren.jsonbean.apis.SendCaptcha;
import com.selneren.jsonbean.apis.ShareBean;
import com.selneren.jsonbean.apis.ShopAreaReq;
import com.selneren.jsonbean.apis.TrailerReqInfo;
import com.selneren.jsonbean.apis.TrainReq;
import com.selneren.jsonbean.apis.UnifyOrderPayReq;
import com.selneren.jsonbean.apis.UpDownReq;
import com.selneren.jsonbean.apis.User;
import com.selneren.jsonbean.apis.UserThirdLoginReq;
import com.selneren.jsonbean.apis.WXCloseOrderBean;
import com.selneren.jsonbean.apis.WXOrderBean;
import com.selneren.jsonbean.apis.WXQueryOrderBean;
import com.selneren.jsonbean.apis.WXRefundOrderBean;
import com.selneren.jsonbean.apis.WXRefundQueryBean;
import com.selneren.jsonbean.apis.commentRequest;
import com.selneren.jsonbean.apis.filmCinemaTrainReq;
import com.selneren.jsonbean.apis.regionRequest;

/**
 * There is no declared constructor, so the implicit no-argument one leaves every field,
 * channelname included, at null. A getter called before its setter therefore returns null.
 * Object's equals, hashCode and toString are not overridden, so two instances compare by identity
 * even when every slot holds equal payloads.
 */
public class RequestBean {

	/**
	 * Like every field here, homePage is read only through getHomePage and written only through
	 * setHomePage; no method in this class touches it otherwise.
	 */
	private HomePage homePage;
	private ActivityListReq activityList;
	private ActivityDetailReq activityDetail;
	/**
	 * activitySchedule has the same type as activityDetail but is a separate slot. If one object
	 * is stored in both, a change made through either getter's result shows up through the other.
	 */
	private ActivityDetailReq activitySchedule;
	/**
	 * The accessors are getIsJoinActivity and setIsJoinActivity, so JavaBeans introspection names
	 * this property isJoinActivity, the same as the field. The is prefix is part of the name and
	 * does not mark a boolean getter, because the type is CanJoinActivityReq.
	 */
	private CanJoinActivityReq isJoinActivity;
	/**
	 * orderPay and payPassword on the next line have different types, PayOrder and PayPassword, so
	 * each must be filled through its own setter.
	 */
	private PayOrder orderPay;
	private PayPassword payPassword;
	private ReqInitFilmList initFilmList;
	private NewsInfoReq news;
	private NewsDetailReq newsDetail;
	private FilmCinemaScheduleReq filmCinemaSchedule;
	private FilmCinemaByConditionsReq filmCinemaByConditions;
	private CancelAttentionReq cancelAttention;
	private CancelFavoriteReq cancelFavorite;
	private TrailerReqInfo announce;
	private ShareBean share;
	private WXOrderBean wxpayUnifiedOrder;
	private WXQueryOrderBean orderQuery;
	private WXRefundOrderBean refund;
	private WXRefundQueryBean refundQuery;
	private SendCaptcha sendCaptcha;
	/**
	 * resetPassword is the first of six User-typed slots: resetPassword, user, login, setUserInfo,
	 * userInfo and register. The compiler cannot tell them apart, so a User placed in the wrong
	 * one is accepted without complaint.
	 */
	private User resetPassword;
	/**
	 * version is typed with Version from the com.selneren.bean package rather than the apis
	 * package used by most slots; it still stays null until setVersion is called.
	 */
	private Version version;
	private User user;
	private User login;
	/**
	 * This field's accessors are getSetUserInfo and setSetUserInfo. The method named setUserInfo
	 * writes the separate userInfo field on the next line, not this one, so the two names must be
	 * kept apart when either is changed.
	 */
	private User setUserInfo;
	private User userInfo;
	/**
	 * The accessors spell this getResendTicketcode and setResendTicketcode with a lower-case c, so
	 * the introspected property name equals the field name exactly.
	 */
	private ReSendTicketCode resendTicketcode;
	private MyMessageReq myMessage;
	private ResetPhoneReq resetPhone;
	private FeedBackReq feedback;
	private DistrictReq district;
	/**
	 * cinemaNearby holds a Cinema from com.selneren.bean, the same package as Version, instead of
	 * a request type from the apis package.
	 */
	private Cinema cinemaNearby;
	private CheckPhoneReq checkPhone;
	private FilmNews filmNews;
	private Connect connect;
	private CommentNews commentNews;
	/**
	 * orderHistory and orderUnpay share the OrderBean type. Only the setter used decides which of
	 * the two entries a payload fills.
	 */
	private OrderBean orderHistory;
	private OrderBean orderUnpay;
	private MyActivityReq myActivity;
	private ReqActor actor;
	private ReqActorFilm actorFilm;
	/**
	 * regionRequest, commentRequest and filmCinemaTrainReq are type names that start in lower case
	 * and are used as written. The property names still come from the accessor names, here region,
	 * comment and filmCinemaTrain.
	 */
	private regionRequest region;
	private ScoreCinemaReq scoreCinema;
	private OrderReq order;
	private AddOrderReq orderAdd;
	private commentRequest comment;
	/**
	 * orderSeat is one of three SeatScheduleRequset slots, together with seatScheduleRequset on
	 * the next line and orderSeatNew further down. Each has its own getter and setter, so filling
	 * one leaves the other two as they were.
	 */
	private SeatScheduleRequset orderSeat;
	/**
	 * The field name and its accessors, getSeatScheduleRequset and setSeatScheduleRequset, keep
	 * the type's spelling, so the property is seatScheduleRequset. Renaming it in only one place
	 * would make the field name and the property name differ.
	 */
	private SeatScheduleRequset seatScheduleRequset;
	private filmCinemaTrainReq filmCinemaTrain;
	private OrderTicketingReq orderTicketing;
	private Logout logout;
	private TrainReq train;
	private CommentCommon commentCommon;
	private OrderticketCompleteReq orderticketComplete;
	private AttentionFilmReq attentionFilm;
	private Relogin relogin;
	/**
	 * getUserthirdlogin and setUserthirdlogin keep the lower-case thirdlogin, so the introspected
	 * property name matches this field.
	 */
	private UserThirdLoginReq userthirdlogin;
	private OrderPrevious orderPrevious;
	//注册
	private User register;
	/**
	 * fastTicket is a QuickOrder and is independent of fastTicketFilm and fastTicketSchedule
	 * further down, which have their own types and setters.
	 */
	private QuickOrder fastTicket;
	private UpDownReq upDown;
	private CancelUpDownReq cancelUpDown;
	private ShopAreaReq shopArea;
	/**
	 * attention uses AttentionMovieReq, while attentionFilm above uses AttentionFilmReq; the two
	 * are distinct slots with distinct types.
	 */
	private AttentionMovieReq attention;
	/**
	 * filmSearch (MovieSearchReq) and filmSearch_new (NewSeekResultEntityReq) are unrelated slots,
	 * and setting one leaves the other untouched.
	 */
	private MovieSearchReq filmSearch;
	private ReqFilmDetail filmDetail;
	private CinemaDetailsRequest cinemaDetail;
	private CinemaSchedule cinemaSchedule;
	private CinemaFilm cinemaFilm;
	private CinemaSearchReq cinemaSearch;
	/**
	 * banner 请求数据
	 */
	private ReqBannerIndex bannerIndex;
	private ReqFilmActor filmActor;
	private PromotionReq promotion;
	/**
	 * showing and toShow on the next line share the ReqShowing type; which setter is called
	 * decides which entry is filled.
	 */
	private ReqShowing showing;
	private ReqShowing toShow;
	private ReqScoreFilm scoreFilm;
	private ReqFavorite favorite;

	/**
	 * 购票相关
	 */
	//获取可用抵扣券列表
	private GetPayInfoReq getPayInfo;
	//获取用户优惠券列表
	private ReqCouponList getCouponList;
	//获取可领取优惠券列表
	private ReqGetCanGetCoupon getCanGetCoupon;
	//绑定可领取优惠券 --我的
	private ReqBindingCoupon bindingCoupon;
	//绑定优惠券 --订单
	private ReqBindingCoupon bindingCouponByOrder;
	//获取可用活动列表
	private ReqUsableActivitys getUsableActivitys;
	//获取银联签名信息
	private UnifyOrderPayReq unifyOrderPay;
	//获取我的优惠券列表
	private ReqMyCoupon myCoupon;
	//校验手机是否已绑定过优惠券
	private ReqUserBindCoupon userBindCoupon;

	//获取订单详情
	private OrderDetailByCode_newReq orderDetailByCode_new;
	/**
	 * orderDetailByCode uses OrderDetailByCodeReq from the apis package, while
	 * orderDetailByCode_new uses OrderDetailByCode_newReq from com.selneren.bean. orderDetail on
	 * the next line is a third separate slot, so all three can be set at once.
	 */
	private OrderDetailByCodeReq orderDetailByCode;
	private OrderDetail orderDetail;
	/**
	 * orderDelete and orderUndo both hold OrderCancel, so the compiler cannot catch a payload put
	 * in the wrong one of the two.
	 */
	private OrderCancel orderDelete;   //删除订单
	private OrderCancel orderUndo;     //撤销订单
	//获取商票座位图
	private SeatScheduleRequset orderSeatNew;
	//通过淘票票查询影片排期
	private ReqFastTicketFilm fastTicketFilm;
	//通过淘票票查询排期
	private ReqFastTicketSchedule fastTicketSchedule;

	// 获取短信验证码数据
	private CheckCaptcha checkCaptcha;

	//我的搜索（查询影片、影院、店铺）
	private NewSeekResultEntityReq filmSearch_new;

	// 微信支付关闭订单
	private WXCloseOrderBean closeOrder;
	/**
	 * 求片登陆后状态数据
	 */
	private ReqCinecism cinecism;

	/**
	 * 收藏影院
	 */
	private CollectFavoriteCinemaReq favoriteCinema;
	/**
	 * 我关注的
	 */
	private ReqFavoriteHome favoriteHome;
	/**
	 * 根据影片id获取后台已关注该影片的所有id
	 */
	private ReqAttentionFilmIds attentionFilmIds;

	//我的评论
	private ReqMyComment myComment;

	/**
	 * Returns the stored reference as is, and null until setMyComment has run. No copy is made, so
	 * changes the caller makes to the returned object show up in later reads.
	 */
	public ReqMyComment getMyComment() {
		return myComment;
	}

	/**
	 * Stores the caller's object itself, not a copy. Passing null empties the slot again, since no
	 * check is made; every setter in this class behaves the same way.
	 */
	public void setMyComment(ReqMyComment myComment) {
		this.myComment = myComment;
	}

	public ReqAttentionFilmIds getAttentionFilmIds() {
		return attentionFilmIds;
	}

	public void setAttentionFilmIds(ReqAttentionFilmIds attentionFilmIds) {
		this.attentionFilmIds = attentionFilmIds;
	}

	/**
	 * favoriteHome is separate from favorite (ReqFavorite) and favoriteCinema
	 * (CollectFavoriteCinemaReq); each of the three has its own accessor pair.
	 */
	public ReqFavoriteHome getFavoriteHome() {
		return favoriteHome;
	}

	public void setFavoriteHome(ReqFavoriteHome favoriteHome) {
		this.favoriteHome = favoriteHome;
	}

	public ReqBannerIndex getBannerIndex() {
		return bannerIndex;
	}

	public void setBannerIndex(ReqBannerIndex bannerIndex) {
		this.bannerIndex = bannerIndex;
	}

	/**
	 * The underscore stays in the accessor names, so introspection reports the property as
	 * orderDetailByCode_new, matching the field.
	 */
	public OrderDetailByCode_newReq getOrderDetailByCode_new() {
		return orderDetailByCode_new;
	}

	public void setOrderDetailByCode_new(OrderDetailByCode_newReq orderDetailByCode_new) {
		this.orderDetailByCode_new = orderDetailByCode_new;
	}

	/**
	 * The accessor names use orderSeat_new while the field is orderSeatNew. Introspection over
	 * this getter/setter pair reports a property called orderSeat_new, whereas anything that reads
	 * the field directly sees orderSeatNew.
	 */
	public SeatScheduleRequset getOrderSeat_new() {
		return orderSeatNew;
	}

	/**
	 * Writes orderSeatNew, not orderSeat. The two are separate SeatScheduleRequset slots, so after
	 * this call getOrderSeat still returns whatever it held before.
	 */
	public void setOrderSeat_new(SeatScheduleRequset orderSeatNew) {
		this.orderSeatNew = orderSeatNew;
	}

	/**
	 * fastTicketSchedule and fastTicketFilm below are set independently; filling one does not fill
	 * the other.
	 */
	public ReqFastTicketSchedule getFastTicketSchedule() {
		return fastTicketSchedule;
	}

	public void setFastTicketSchedule(ReqFastTicketSchedule fastTicketSchedule) {
		this.fastTicketSchedule = fastTicketSchedule;
	}

	public ReqFastTicketFilm getFastTicketFilm() {
		return fastTicketFilm;
	}

	public void setFastTicketFilm(ReqFastTicketFilm fastTicketFilm) {
		this.fastTicketFilm = fastTicketFilm;
	}

	public ReqMyCoupon getMyCoupon() {
		return myCoupon;
	}

	public void setMyCoupon(ReqMyCoupon myCoupon) {
		this.myCoupon = myCoupon;
	}

	/**
	 * Reads orderUndo only; orderDelete is a separate OrderCancel slot with its own getter.
	 */
	public OrderCancel getOrderUndo() {
		return orderUndo;
	}

	public void setOrderUndo(OrderCancel orderUndo) {
		this.orderUndo = orderUndo;
	}

	public OrderDetail getOrderDetail() {
		return orderDetail;
	}

	public void setOrderDetail(OrderDetail orderDetail) {
		this.orderDetail = orderDetail;
	}

	public ReqUserBindCoupon getUserBindCoupon() {
		return userBindCoupon;
	}

	public void setUserBindCoupon(ReqUserBindCoupon userBindCoupon) {
		this.userBindCoupon = userBindCoupon;
	}

	public ReqFavorite getFavorite() {
		return favorite;
	}

	public void setFavorite(ReqFavorite favorite) {
		this.favorite = favorite;
	}

	public ReqScoreFilm getScoreFilm() {
		return scoreFilm;
	}

	public void setScoreFilm(ReqScoreFilm scoreFilm) {
		this.scoreFilm = scoreFilm;
	}

	/**
	 * showing and toShow are read by separate getters, so the same ReqShowing object can appear in
	 * both only if a caller stored it twice.
	 */
	public ReqShowing getShowing() {
		return showing;
	}

	public void setShowing(ReqShowing showing) {
		this.showing = showing;
	}

	public ReqShowing getToShow() {
		return toShow;
	}

	public void setToShow(ReqShowing toShow) {
		this.toShow = toShow;
	}

	public PromotionReq getPromotion() {
		return promotion;
	}

	public void setPromotion(PromotionReq promotion) {
		this.promotion = promotion;
	}

	public ReqFilmActor getFilmActor() {
		return filmActor;
	}

	public void setFilmActor(ReqFilmActor filmActor) {
		this.filmActor = filmActor;
	}

	/**
	 * @return the shopArea
	 */
	public ShopAreaReq getShopArea() {
		// Returns null if setShopArea has never been called.
		return shopArea;
	}

	/**
	 * @param shopArea the shopArea to set
	 */
	public void setShopArea(ShopAreaReq shopArea) {
		this.shopArea = shopArea;
	}

	/**
	 * @return the upDown
	 */
	public UpDownReq getUpDown() {
		return upDown;
	}

	/**
	 * @param upDown the upDown to set
	 */
	public void setUpDown(UpDownReq upDown) {
		this.upDown = upDown;
	}

	/**
	 * @return the cancelUpDown
	 */
	public CancelUpDownReq getCancelUpDown() {
		return cancelUpDown;
	}

	/**
	 * @param cancelUpDown the cancelUpDown to set
	 */
	public void setCancelUpDown(CancelUpDownReq cancelUpDown) {
		this.cancelUpDown = cancelUpDown;
	}

	/**
	 * @return the fastTicket
	 */
	public QuickOrder getFastTicket() {
		return fastTicket;
	}
	/**
	 * @param fastTicket the fastTicket to set
	 */
	public void setFastTicket(QuickOrder fastTicket) {
		this.fastTicket = fastTicket;
	}
	/**
	 * @return the orderPrevious
	 */
	public OrderPrevious getOrderPrevious() {
		return orderPrevious;
	}
	/**
	 * @param orderPrevious the orderPrevious to set
	 */
	public void setOrderPrevious(OrderPrevious orderPrevious) {
		this.orderPrevious = orderPrevious;
	}
	/**
	 * @return the user
	 */
	public User getUser() {
		// Reads the user slot only; login, register and the other User slots are not consulted.
		return user;
	}
	/**
	 * @param user the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}
	/**
	 * @return the login
	 */
	public User getLogin() {
		// login is independent of relogin and userthirdlogin, which have their own types and
		// accessors.
		return login;
	}
	/**
	 * @param login the login to set
	 */
	public void setLogin(User login) {
		this.login = login;
	}
	/**
	 * @return the version
	 */
	public Version getVersion() {
		return version;
	}
	/**
	 * @param version the version to set
	 */
	public void setVersion(Version version) {
		this.version = version;
	}
	/**
	 * @param filmSearch the filmSearch to set
	 */
	public void setFilmSearch(MovieSearchReq filmSearch) {
		// The setter is declared before its getter here; declaration order has no effect on
		// behaviour or on how introspection pairs the two.
		this.filmSearch = filmSearch;
	}
	/**
	 * @return the filmSearch
	 */
	public MovieSearchReq getFilmSearch() {
		return filmSearch;
	}
	/**
	 * @return the orderticketComplete
	 */
	public OrderticketCompleteReq getOrderticketComplete() {
		return orderticketComplete;
	}
	/**
	 * @param orderticketComplete the orderticketComplete to set
	 */
	public void setOrderticketComplete(OrderticketCompleteReq orderticketComplete) {
		this.orderticketComplete = orderticketComplete;
	}
	/**
	 * @return the train
	 */
	public TrainReq getTrain() {
		return train;
	}
	/**
	 * @param train the train to set
	 */
	public void setTrain(TrainReq train) {
		this.train = train;
	}
	/**
	 * @return the logout
	 */
	public Logout getLogout() {
		return logout;
	}
	/**
	 * @param logout the logout to set
	 */
	public void setLogout(Logout logout) {
		this.logout = logout;
	}
	/**
	 * @return the orderHistory
	 */
	public OrderBean getOrderHistory() {
		return orderHistory;
	}
	/**
	 * @param orderHistory the orderHistory to set
	 */
	public void setOrderHistory(OrderBean orderHistory) {
		// orderHistory is written here and orderUnpay by setOrderUnpay; the shared OrderBean type
		// does not link them.
		this.orderHistory = orderHistory;
	}
	/**
	 * @return the orderUnpay
	 */
	public OrderBean getOrderUnpay() {
		return orderUnpay;
	}
	/**
	 * @param orderUnpay the orderUnpay to set
	 */
	public void setOrderUnpay(OrderBean orderUnpay) {
		this.orderUnpay = orderUnpay;
	}
	/**
	 * @return the myActivity
	 */
	public MyActivityReq getMyActivity() {
		return myActivity;
	}
	/**
	 * @param myActivity the myActivity to set
	 */
	public void setMyActivity(MyActivityReq myActivity) {
		this.myActivity = myActivity;
	}
	/**
	 * @return the actor
	 */
	public ReqActor getActor() {
		return actor;
	}
	/**
	 * @param actor the actor to set
	 */
	public void setActor(ReqActor actor) {
		this.actor = actor;
	}
	/**
	 * @return the actorFilm
	 */
	public ReqActorFilm getActorFilm() {
		return actorFilm;
	}
	/**
	 * @param actorFilm the actorFilm to set
	 */
	public void setActorFilm(ReqActorFilm actorFilm) {
		this.actorFilm = actorFilm;
	}
	/**
	 * @return the region
	 */
	public regionRequest getRegion() {
		return region;
	}
	/**
	 * @param region the region to set
	 */
	public void setRegion(regionRequest region) {
		this.region = region;
	}
	/**
	 * @return the scoreCinema
	 */
	public ScoreCinemaReq getScoreCinema() {
		return scoreCinema;
	}
	/**
	 * @param scoreCinema the scoreCinema to set
	 */
	public void setScoreCinema(ScoreCinemaReq scoreCinema) {
		this.scoreCinema = scoreCinema;
	}
	/**
	 * @return the order
	 */
	public OrderReq getOrder() {
		// getOrder returns an OrderReq, while getOrderAdd returns the separate AddOrderReq slot.
		return order;
	}
	/**
	 * @param order the order to set
	 */
	public void setOrder(OrderReq order) {
		this.order = order;
	}
	public AddOrderReq getOrderAdd() {
		return orderAdd;
	}
	public void setOrderAdd(AddOrderReq orderAdd) {
		this.orderAdd = orderAdd;
	}
	/**
	 * @return the comment
	 */
	public commentRequest getComment() {
		return comment;
	}
	/**
	 * @param comment the comment to set
	 */
	public void setComment(commentRequest comment) {
		this.comment = comment;
	}
	/**
	 * @return the orderSeat
	 */
	public SeatScheduleRequset getOrderSeat() {
		return orderSeat;
	}
	/**
	 * @param orderSeat the orderSeat to set
	 */
	public void setOrderSeat(SeatScheduleRequset orderSeat) {
		// Writes orderSeat only; seatScheduleRequset and orderSeatNew keep their current values.
		this.orderSeat = orderSeat;
	}
	/**
	 * @return the seatScheduleRequset
	 */
	public SeatScheduleRequset getSeatScheduleRequset() {
		return seatScheduleRequset;
	}
	/**
	 * @param seatScheduleRequset the seatScheduleRequset to set
	 */
	public void setSeatScheduleRequset(SeatScheduleRequset seatScheduleRequset) {
		this.seatScheduleRequset = seatScheduleRequset;
	}
	/**
	 * @return the orderPay
	 */
	public PayOrder getOrderPay() {
		// orderPay is the PayOrder slot; the pay password travels in the separate payPassword
		// slot.
		return orderPay;
	}
	/**
	 * @param orderPay the orderPay to set
	 */
	public void setOrderPay(PayOrder orderPay) {
		this.orderPay = orderPay;
	}
	public PayPassword getPayPassword() {
		return payPassword;
	}
	public void setPayPassword(PayPassword payPassword) {
		this.payPassword = payPassword;
	}
	/**
	 * @return the filmCinemaTrain
	 */
	public filmCinemaTrainReq getFilmCinemaTrain() {
		return filmCinemaTrain;
	}
	/**
	 * @param filmCinemaTrain the filmCinemaTrain to set
	 */
	public void setFilmCinemaTrain(filmCinemaTrainReq filmCinemaTrain) {
		this.filmCinemaTrain = filmCinemaTrain;
	}
	/**
	 * @return the orderTicketing
	 */
	public OrderTicketingReq getOrderTicketing() {
		return orderTicketing;
	}
	/**
	 * @param orderTicketing the orderTicketing to set
	 */
	public void setOrderTicketing(OrderTicketingReq orderTicketing) {
		this.orderTicketing = orderTicketing;
	}
	/**
	 * @return the commentCommon
	 */
	public CommentCommon getCommentCommon() {
		return commentCommon;
	}
	/**
	 * @param commentCommon the commentCommon to set
	 */
	public void setCommentCommon(CommentCommon commentCommon) {
		this.commentCommon = commentCommon;
	}
	/**
	 * @return the orderDetailByCode
	 */
	public OrderDetailByCodeReq getOrderDetailByCode() {
		// Reads the apis-package variant; getOrderDetailByCode_new reads the other one.
		return orderDetailByCode;
	}
	/**
	 * @param orderDetailByCode the orderDetailByCode to set
	 */
	public void setOrderDetailByCode(OrderDetailByCodeReq orderDetailByCode) {
		this.orderDetailByCode = orderDetailByCode;
	}

	public OrderCancel getOrderDelete() {
		return orderDelete;
	}

	/**
	 * Writes orderDelete; setOrderUndo must be used for the other OrderCancel slot.
	 */
	public void setOrderDelete(OrderCancel orderDelete) {
		this.orderDelete = orderDelete;
	}

	/**
	 * @return the filmNews
	 */
	public FilmNews getFilmNews() {
		return filmNews;
	}
	/**
	 * @param filmNews the filmNews to set
	 */
	public void setFilmNews(FilmNews filmNews) {
		this.filmNews = filmNews;
	}
	/**
	 * @return the checkPhone
	 */
	public CheckPhoneReq getCheckPhone() {
		return checkPhone;
	}
	/**
	 * @param checkPhone the checkPhone to set
	 */
	public void setCheckPhone(CheckPhoneReq checkPhone) {
		this.checkPhone = checkPhone;
	}
	/**
	 * @return the cinemaNearby
	 */
	public Cinema getCinemaNearby() {
		// Returns the Cinema stored by setCinemaNearby, or null if none was stored.
		return cinemaNearby;
	}
	/**
	 * @param cinemaNearby the cinemaNearby to set
	 */
	public void setCinemaNearby(Cinema cinemaNearby) {
		this.cinemaNearby = cinemaNearby;
	}
	/**
	 * @return the district
	 */
	public DistrictReq getDistrict() {
		return district;
	}
	/**
	 * @param district the district to set
	 */
	public void setDistrict(DistrictReq district) {
		this.district = district;
	}
	public FeedBackReq getFeedback() {
		return feedback;
	}
	public void setFeedback(FeedBackReq feedback) {
		this.feedback = feedback;
	}
	public ResetPhoneReq getResetPhone() {
		return resetPhone;
	}
	public void setResetPhone(ResetPhoneReq resetPhone) {
		this.resetPhone = resetPhone;
	}
	public MyMessageReq getMyMessage() {
		return myMessage;
	}
	public void setMyMessage(MyMessageReq myMessage) {
		this.myMessage = myMessage;
	}
	public ReSendTicketCode getResendTicketcode() {
		return resendTicketcode;
	}
	public void setResendTicketcode(ReSendTicketCode resendTicketcode) {
		this.resendTicketcode = resendTicketcode;
	}
	/**
	 * @return the setUserInfo
	 */
	public User getSetUserInfo() {
		// Returns the setUserInfo field. Despite its name, this getter has nothing to do with the
		// setUserInfo(User) method, which writes userInfo.
		return setUserInfo;
	}
	/**
	 * @param setUserInfo the setUserInfo to set
	 */
	public void setSetUserInfo(User setUserInfo) {
		this.setUserInfo = setUserInfo;
	}
	/**
	 * @return the userInfo
	 */
	public User getUserInfo() {
		return userInfo;
	}
	/**
	 * @param userInfo the userInfo to set
	 */
	public void setUserInfo(User userInfo) {
		// Writes userInfo. A value meant for the setUserInfo field must go through setSetUserInfo
		// instead; both take a User, so the compiler accepts either mix-up.
		this.userInfo = userInfo;
	}
	/**
	 * @return the wxpayUnifiedOrder
	 */
	public WXOrderBean getWxpayUnifiedOrder() {
		return wxpayUnifiedOrder;
	}
	/**
	 * @param wxpayUnifiedOrder the wxpayUnifiedOrder to set
	 */
	public void setWxpayUnifiedOrder(WXOrderBean wxpayUnifiedOrder) {
		this.wxpayUnifiedOrder = wxpayUnifiedOrder;
	}
	/**
	 * @return the orderQuery
	 */
	public WXQueryOrderBean getOrderQuery() {
		return orderQuery;
	}
	/**
	 * @param orderQuery the orderQuery to set
	 */
	public void setOrderQuery(WXQueryOrderBean orderQuery) {
		this.orderQuery = orderQuery;
	}
	/**
	 * @return the sendCaptcha
	 */
	public SendCaptcha getSendCaptcha() {
		return sendCaptcha;
	}
	/**
	 * @param sendCaptcha the sendCaptcha to set
	 */
	public void setSendCaptcha(SendCaptcha sendCaptcha) {
		this.sendCaptcha = sendCaptcha;
	}
	/**
	 * @return the resetPassword
	 */
	public User getResetPassword() {
		// resetPassword is read independently of user and login, even though all three hold User
		// objects.
		return resetPassword;
	}
	/**
	 * @param resetPassword the resetPassword to set
	 */
	public void setResetPassword(User resetPassword) {
		this.resetPassword = resetPassword;
	}
	/**
	 * @return the connect
	 */
	public Connect getConnect() {
		return connect;
	}
	/**
	 * @param connect the connect to set
	 */
	public void setConnect(Connect connect) {
		this.connect = connect;
	}
	/**
	 * @return the commentNews
	 */
	public CommentNews getCommentNews() {
		return commentNews;
	}
	/**
	 * @param commentNews the commentNews to set
	 */
	public void setCommentNews(CommentNews commentNews) {
		this.commentNews = commentNews;
	}
	public NewsInfoReq getNews() {
		return news;
	}
	public void setNews(NewsInfoReq news) {
		this.news = news;
	}
	public NewsDetailReq getNewsDetail() {
		return newsDetail;
	}
	public void setNewsDetail(NewsDetailReq newsDetail) {
		this.newsDetail = newsDetail;
	}
	public FilmCinemaScheduleReq getFilmCinemaSchedule() {
		return filmCinemaSchedule;
	}
	public void setFilmCinemaSchedule(FilmCinemaScheduleReq filmCinemaSchedule) {
		this.filmCinemaSchedule = filmCinemaSchedule;
	}
	public FilmCinemaByConditionsReq getFilmCinemaByConditions() {
		return filmCinemaByConditions;
	}
	public void setFilmCinemaByConditions(FilmCinemaByConditionsReq filmCinemaByConditions) {
		this.filmCinemaByConditions = filmCinemaByConditions;
	}
	public CancelAttentionReq getCancelAttention() {
		return cancelAttention;
	}
	public void setCancelAttention(CancelAttentionReq cancelAttention) {
		this.cancelAttention = cancelAttention;
	}
	public CancelFavoriteReq getCancelFavorite() {
		return cancelFavorite;
	}
	public void setCancelFavorite(CancelFavoriteReq cancelFavorite) {
		this.cancelFavorite = cancelFavorite;
	}
	public TrailerReqInfo getAnnounce() {
		return announce;
	}
	public void setAnnounce(TrailerReqInfo announce) {
		this.announce = announce;
	}
	public ShareBean getShare() {
		return share;
	}
	public void setShare(ShareBean share) {
		this.share = share;
	}
	/**
	 * refund and refundQuery are separate slots with different WX types, each with its own
	 * accessor pair.
	 */
	public WXRefundOrderBean getRefund() {
		return refund;
	}
	public void setRefund(WXRefundOrderBean refund) {
		this.refund = refund;
	}
	public WXRefundQueryBean getRefundQuery() {
		return refundQuery;
	}
	public void setRefundQuery(WXRefundQueryBean refundQuery) {
		this.refundQuery = refundQuery;
	}
	public ReqInitFilmList getInitFilmList() {
		return initFilmList;
	}
	public void setInitFilmList(ReqInitFilmList initFilmList) {
		this.initFilmList = initFilmList;
	}
	public HomePage getHomePage() {
		return homePage;
	}
	public void setHomePage(HomePage homePage) {
		this.homePage = homePage;
	}
	public ActivityDetailReq getActivityDetail() {
		return activityDetail;
	}
	public void setActivityDetail(ActivityDetailReq activityDetail) {
		this.activityDetail = activityDetail;
	}
	/**
	 * The getter name getIsJoinActivity comes from the field name; it returns the
	 * CanJoinActivityReq object, not a boolean.
	 */
	public CanJoinActivityReq getIsJoinActivity() {
		return isJoinActivity;
	}
	public void setIsJoinActivity(CanJoinActivityReq isJoinActivity) {
		this.isJoinActivity = isJoinActivity;
	}
	/**
	 * Returns activitySchedule, not activityDetail, even though both are ActivityDetailReq.
	 */
	public ActivityDetailReq getActivitySchedule() {
		return activitySchedule;
	}
	public void setActivitySchedule(ActivityDetailReq activitySchedule) {
		this.activitySchedule = activitySchedule;
	}
	public ActivityListReq getActivityList() {
		return activityList;
	}
	public void setActivityList(ActivityListReq activityList) {
		this.activityList = activityList;
	}
	public Relogin getRelogin() {
		return relogin;
	}
	public void setRelogin(Relogin relogin) {
		this.relogin = relogin;
	}
	public UserThirdLoginReq getUserthirdlogin() {
		return userthirdlogin;
	}
	public void setUserthirdlogin(UserThirdLoginReq userthirdlogin) {
		this.userthirdlogin = userthirdlogin;
	}
	/**
	 * Returns the register slot, one of the six User slots, and null until setRegister runs.
	 */
	public User getRegister() {
		return register;
	}
	public void setRegister(User register) {
		this.register = register;
	}
	/**
	 * attention and attentionFilm are distinct; this getter reads only the AttentionMovieReq slot.
	 */
	public AttentionMovieReq getAttention() {
		return attention;
	}
	public void setAttention(AttentionMovieReq attention) {
		this.attention = attention;
	}
	public AttentionFilmReq getAttentionFilm() {
		return attentionFilm;
	}
	public void setAttentionFilm(AttentionFilmReq attentionFilm) {
		this.attentionFilm = attentionFilm;
	}
	public ReqFilmDetail getFilmDetail() {
		return filmDetail;
	}
	public void setFilmDetail(ReqFilmDetail filmDetail) {
		this.filmDetail = filmDetail;
	}
	public CinemaDetailsRequest getCinemaDetail() {
		return cinemaDetail;
	}
	public void setCinemaDetail(CinemaDetailsRequest cinemaDetail) {
		this.cinemaDetail = cinemaDetail;
	}
	public CinemaSchedule getCinemaSchedule() {
		return cinemaSchedule;
	}
	public void setCinemaSchedule(CinemaSchedule cinemaSchedule) {
		this.cinemaSchedule = cinemaSchedule;
	}
	public CinemaFilm getCinemaFilm() {
		return cinemaFilm;
	}
	public void setCinemaFilm(CinemaFilm cinemaFilm) {
		this.cinemaFilm = cinemaFilm;
	}

	public CinemaSearchReq getCinemaSearch() {
		return cinemaSearch;
	}

	public void setCinemaSearch(CinemaSearchReq cinemaSearch) {
		this.cinemaSearch = cinemaSearch;
	}

	/**
	 * The field name already starts with get, so the getter reads getGetCouponList and
	 * introspection derives the property getCouponList, the same as the field.
	 */
	public ReqCouponList getGetCouponList() {
		return getCouponList;
	}

	public void setGetCouponList(ReqCouponList getCouponList) {
		this.getCouponList = getCouponList;
	}

	public ReqGetCanGetCoupon getGetCanGetCoupon() {
		return getCanGetCoupon;
	}

	/**
	 * The parameter is named canGetCoupon, but the value goes into the getCanGetCoupon field that
	 * getGetCanGetCoupon returns.
	 */
	public void setGetCanGetCoupon(ReqGetCanGetCoupon canGetCoupon) {
		this.getCanGetCoupon = canGetCoupon;
	}

	/**
	 * bindingCoupon and bindingCouponByOrder share ReqBindingCoupon; this getter reads only the
	 * first.
	 */
	public ReqBindingCoupon getBindingCoupon() {
		return bindingCoupon;
	}

	public void setBindingCoupon(ReqBindingCoupon bindingCoupon) {
		this.bindingCoupon = bindingCoupon;
	}

	public ReqBindingCoupon getBindingCouponByOrder() {
		return bindingCouponByOrder;
	}

	public void setBindingCouponByOrder(ReqBindingCoupon bindingCouponByOrder) {
		this.bindingCouponByOrder = bindingCouponByOrder;
	}

	/**
	 * As with getGetCouponList, the doubled get prefix yields the property name
	 * getUsableActivitys, matching the field.
	 */
	public ReqUsableActivitys getGetUsableActivitys() {
		return getUsableActivitys;
	}

	public void setGetUsableActivitys(ReqUsableActivitys getUsableActivitys) {
		this.getUsableActivitys = getUsableActivitys;
	}

	/**
	 * The property derived from getGetPayInfo is getPayInfo, the same as the field name.
	 */
	public GetPayInfoReq getGetPayInfo() {
		return getPayInfo;
	}

	public void setGetPayInfo(GetPayInfoReq getPayInfo) {
		this.getPayInfo = getPayInfo;
	}

	public ReqCinecism getCinecism() {
		return cinecism;
	}

	public void setCinecism(ReqCinecism cinecism) {
		this.cinecism = cinecism;
	}

	public CollectFavoriteCinemaReq getFavoriteCinema() {
		return favoriteCinema;
	}

	public void setFavoriteCinema(CollectFavoriteCinemaReq favoriteCinema) {
		this.favoriteCinema = favoriteCinema;
	}

	public UnifyOrderPayReq getUnifyOrderPay() {
		return unifyOrderPay;
	}

	public void setUnifyOrderPay(UnifyOrderPayReq unifyOrderPay) {
		this.unifyOrderPay = unifyOrderPay;
	}

	// 获取短信验证码数据
	public CheckCaptcha getCheckCaptcha() {
		// Returns the checkCaptcha slot unchanged; sendCaptcha is a separate slot of type
		// SendCaptcha.
		return checkCaptcha;
	}

	public void setCheckCaptcha(CheckCaptcha checkCaptcha) {
		this.checkCaptcha = checkCaptcha;
	}

	// 我的搜索（查询影片、影院、店铺）
	public NewSeekResultEntityReq getFilmSearch_new() {
		// filmSearch_new keeps its underscore in the accessor names, so the introspected property
		// matches the field.
		return filmSearch_new;
	}

	public void setFilmSearch_new(NewSeekResultEntityReq filmSearch_new) {
		this.filmSearch_new = filmSearch_new;
	}

	/**
	 * channelname is the only String slot in the class; this getter returns it as stored, and it
	 * is null until setChannelname runs.
	 */
	public String getChannelname() {
		return channelname;
	}

	/**
	 * Any String is kept exactly as given, including an empty string or null; nothing is trimmed
	 * or checked.
	 */
	public void setChannelname(String channelname) {
		this.channelname = channelname;
	}

	public WXCloseOrderBean getCloseOrder() {
		return closeOrder;
	}

	/**
	 * closeOrder is independent of orderQuery and refund, which use other WX types and setters.
	 */
	public void setCloseOrder(WXCloseOrderBean closeOrder) {
		this.closeOrder = closeOrder;
	}

	/**
	 * Declared after all the accessors; Java resolves fields no matter where they appear in the
	 * class body, so this position does not change how getChannelname and setChannelname behave.
	 */
	private String channelname;
}
