/*
 * Holds the decoded payload of one server response, with one slot for each kind of result: films,
 * cinemas, schedules, orders, users, coupons, comments, payment steps and more. A caller fills the
 * slot for the result it received through its setter and reads it back through the matching
 * getter. Slots that were never set stay null. Two pieces of state cross accessor pairs. The
 * cinema detail slot is reached through two getter/setter pairs. The comment slot is stored whole
 * but read only through two derived getters, so it must be set before either of those is called.
 */
package com.selneren.jsonbean;

import com.selneren.bean.ActivityDetailBean;
import com.selneren.bean.Actor;
import com.selneren.bean.ActorFilm;
import com.selneren.bean.Announce;
import com.selneren.bean.AttentionFilm;
import com.selneren.bean.Banner;
import com.selneren.bean.CancelAttention;
import com.selneren.bean.CancelUpDownBean;
import com.selneren.bean.Cinecism;
import com.selneren.bean.Cinema;
import com.selneren.bean.CinemaFilmItemBean;
import com.selneren.bean.CinemaScheduleBean;
import com.selneren.bean.CinemaSearch;
import com.selneren.bean.CityBean;
import com.selneren.jsonbean.apis.CommentCommon;
import com.selneren.bean.CommentEntity;
import com.selneren.bean.CommonOrderBean;
import com.selneren.bean.Coupon;
import com.selneren.bean.District;
import com.selneren.bean.FastTicketEntity;
import com.selneren.bean.Favorite;
import com.selneren.bean.FilmActor;
import com.selneren.bean.FilmCinemaByConditionsBean;
import com.selneren.bean.GetPayInfoBean;
import com.selneren.bean.Movie;
import com.selneren.bean.MovieCollectInfo;
import com.selneren.bean.MyActivityBean;
import com.selneren.bean.NewFilmDetail;
import com.selneren.bean.NewMovieBean;
import com.selneren.bean.NewSeekResultEntity;
import com.selneren.bean.News;
import com.selneren.bean.NewsDetail;
import com.selneren.bean.OrderDetailByCode_new_bean;
import com.selneren.bean.OrderSeatNew;
import com.selneren.bean.SeatBean;
import com.selneren.bean.ShopArea;
import com.selneren.bean.Train;
import com.selneren.bean.UnifyOrderPayBean;
import com.selneren.bean.UpDown;
import com.selneren.bean.Version;
import com.selneren.jsonbean.apis.ActivitySchedule;
import com.selneren.jsonbean.apis.AddOrderReq;
import com.selneren.jsonbean.apis.AttentionMovieRsp;
import com.selneren.jsonbean.apis.CanJoinActivityRsp;
import com.selneren.jsonbean.apis.CheckCaptcha;
import com.selneren.jsonbean.apis.CinemaDetailResponse;
import com.selneren.jsonbean.apis.ConnectRsp;
import com.selneren.jsonbean.apis.FeedBackRsp;
import com.selneren.jsonbean.apis.FilmCinemaScheduleRsp;
import com.selneren.jsonbean.apis.FilmNews;
import com.selneren.jsonbean.apis.HomePageResult;
import com.selneren.jsonbean.apis.MyMessageRsp;
import com.selneren.jsonbean.apis.OrderDetail;
import com.selneren.jsonbean.apis.OrderDetailResponseBean;
import com.selneren.jsonbean.apis.OrderPreviousRsp;
import com.selneren.jsonbean.apis.PayPassword;
import com.selneren.jsonbean.apis.PromotionRsp;
import com.selneren.jsonbean.apis.ReqFavoriteHome;
import com.selneren.jsonbean.apis.RspBannerIndex;
import com.selneren.jsonbean.apis.RspComment;
import com.selneren.jsonbean.apis.RspFastTicketFilm;
import com.selneren.jsonbean.apis.RspFastTicketSchedule;
import com.selneren.jsonbean.apis.RspGetCanGetCoupon;
import com.selneren.jsonbean.apis.RspInitFilmList;
import com.selneren.jsonbean.apis.RspUsableActivitys;
import com.selneren.jsonbean.apis.RspUserBindCoupon;
import com.selneren.jsonbean.apis.SendCaptcha;
import com.selneren.jsonbean.apis.ShareBean;
import com.selneren.jsonbean.apis.User;
import com.selneren.jsonbean.apis.WXCloseOrder;
import com.selneren.jsonbean.apis.WXOrderResult;
import com.selneren.jsonbean.apis.WXQueryOrder;
import com.selneren.jsonbean.apis.WXRefundOrder;
import com.selneren.jsonbean.apis.WXRefundQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder with no constructor logic and no validation. Each setter stores the given reference
 * as is, and each getter hands back that same reference. A list passed in is not copied, so later
 * changes to it by the caller are visible through the getter.
 */
public class ResponseBean {
    private ActivityDetailBean activityDetail;
    private List<MyActivityBean> activityList;
    private Actor actor;
    private List<ActorFilm> actorFilm;
    private List<Banner> bannerIndex;
    private CancelAttention cancelAttention;
    private CheckCaptcha checkCaptcha;
    private List<Cinecism> cinecism;
    /**
     * One field backs both getCinemaDetail/setCinemaDetail and getDetail/setDetail. Writing
     * through either setter replaces what both getters return, and a later set wins whichever name
     * is used.
     */
    private CinemaDetailResponse detail;
    /**
     * Declared as ArrayList rather than List, so setCinemaFilm accepts only an ArrayList and
     * getCinemaFilm returns one. The same holds for cinemaSchedule and orderHistory.
     */
    private ArrayList<CinemaFilmItemBean> cinemaFilm;
    private List<Cinema> cinemaNearby;
    private ArrayList<CinemaScheduleBean> cinemaSchedule;
    private List<CinemaSearch> cinemaSearch;
    private List<District> district;
    private List<FastTicketEntity> fastTicket;
    private List<RspFastTicketFilm> fastTicketFilm;
    private List<RspFastTicketSchedule> fastTicketSchedule;
    private List<Favorite> favorite;
    private ReqFavoriteHome favoriteHome;
    private FeedBackRsp feedback;
    private List<FilmActor> filmActor;
    private FilmCinemaByConditionsBean filmCinemaByConditions;
    private FilmCinemaScheduleRsp filmCinemaSchedule;
    private NewFilmDetail filmDetail;
    private List<FilmNews> filmNews;
    /**
     * Keeps its List<MovieCollectInfo> shape next to filmSearch_new, which holds a single
     * NewSeekResultEntity. The two slots are independent, and filling one leaves the other null.
     */
    private List<MovieCollectInfo> filmSearch;
    private NewSeekResultEntity filmSearch_new;
    /**
     * Shares the RspGetCanGetCoupon type with getCouponList, but they are separate slots. Their
     * getters come out doubled as getGetCanGetCoupon and getGetCouponList because the field names
     * already begin with "get".
     */
    private RspGetCanGetCoupon getCanGetCoupon;
    private RspGetCanGetCoupon getCouponList;
    private GetPayInfoBean getPayInfo;
    private RspUsableActivitys getUsableActivitys;
    private List<CityBean> historyCity;
    /**
     * Reached through getHomePage/setHomePage, not through accessors that repeat the field name.
     */
    private HomePageResult homePageResult;
    private List<RspInitFilmList> initFilmList;
    /**
     * Reached through getIsJoinActivity/setIsJoinActivity. It is an object, not a boolean, so an
     * unset slot reads as null and not as false.
     */
    private CanJoinActivityRsp isJoinActivity;
    /**
     * First of seven User slots: login, register, relogin, resetPassword, setUserInfo, userInfo
     * and userthirdlogin. Each is filled and read on its own. Reading one never falls back to
     * another, so a caller must read the slot that matches the result it set.
     */
    private User login;
    private List<MyActivityBean> myActivity;
    private List<CommentEntity> myComment;
    private List<Coupon> myCoupon;
    private List<MyMessageRsp> myMessage;
    private List<News> news;
    private NewsDetail newsDetail;
    /**
     * The old_ slots keep older shapes apart from their counterparts. old_bannerIndex holds
     * RspBannerIndex while bannerIndex holds Banner, and old_showing/old_toShow hold Movie while
     * showing/toShow hold NewMovieBean.
     */
    private List<RspBannerIndex> old_bannerIndex;
    private List<Movie> old_showing;
    private List<Movie> old_toShow;
    /**
     * First of several CommonOrderBean collections: order, orderHistory, orderTicketing,
     * orderUnpay and orderticketComplete. They are separate slots, so filling one does not fill or
     * merge into the others.
     */
    private List<CommonOrderBean> order;
    private OrderDetail orderDetail;
    private OrderDetailResponseBean orderDetailByCode;
    private OrderDetailByCode_new_bean orderDetailByCode_new;
    private ArrayList<CommonOrderBean> orderHistory;
    private List<OrderPreviousRsp> orderPrevious;
    /**
     * Reached through getOrderSeat_new/setOrderSeat_new. It is distinct from orderSeat, which
     * holds a SeatBean under getOrderSeat/setOrderSeat.
     */
    private OrderSeatNew orderSeatNew;
    private List<CommonOrderBean> orderTicketing;
    private List<CommonOrderBean> orderUnpay;
    private List<CommonOrderBean> orderticketComplete;
    private User register;
    private User relogin;
    private User resetPassword;
    private List<CityBean> seekHistoryCity;
    private SendCaptcha sendCaptcha;
    private User setUserInfo;
    private List<NewMovieBean> showing;
    private List<NewMovieBean> toShow;
    private UpDown upDown;
    private CancelUpDownBean cancelUpDown;
    private RspUserBindCoupon userBindCoupon;
    private User userInfo;
    private User userthirdlogin;
    private Version version;
    private PromotionRsp promotion;
    private List<ShopArea> shopArea;
    private List<Train> train;
    private List<Announce> announce;
    private AddOrderReq orderAdd;
    private CommentCommon commentCommon;
    private AttentionFilm attentionFilm;
    /**
     * Holds plain string ids, unlike attentionFilm and attention, which hold AttentionFilm and
     * AttentionMovieRsp objects.
     */
    private List<String> attentionFilmIds;
    private ConnectRsp connect;
    private SeatBean orderSeat;
    /**
     * Holds the whole RspComment, but no getter returns it directly. getComment returns its list
     * and getCommentCount returns its count. Both dereference this field, so it must be set
     * through setComment before either is called.
     */
    private RspComment comment;
    private List<AttentionMovieRsp> attention;
    private PayPassword payPassword;
    private ShareBean share;
    private UnifyOrderPayBean unifyOrderPay;
    /**
     * bindingCoupon and bindingCouponByOrder are two independent Coupon slots. Their setters come
     * before their getters in the accessor list below.
     */
    private Coupon bindingCoupon;
    private Coupon bindingCouponByOrder;

    /**
     * The WX-prefixed payment results sit in five separate slots: wxpayUnifiedOrder, orderQuery,
     * refund, refundQuery and closeOrder. Each has its own accessor pair, and none is filled from
     * another.
     */
    private WXOrderResult wxpayUnifiedOrder;
    private WXQueryOrder orderQuery;
    private WXRefundOrder refund;
    private WXRefundQuery refundQuery;
    private WXCloseOrder closeOrder;
    private ActivitySchedule activitySchedule;

    public CanJoinActivityRsp getIsJoinActivity() {
        return isJoinActivity;
    }

    public void setIsJoinActivity(CanJoinActivityRsp isJoinActivity) {
        this.isJoinActivity = isJoinActivity;
    }

    public WXRefundQuery getRefundQuery() {
        return refundQuery;
    }

    public void setRefundQuery(WXRefundQuery refundQuery) {
        this.refundQuery = refundQuery;
    }

    public WXRefundOrder getRefund() {
        return refund;
    }

    public void setRefund(WXRefundOrder refund) {
        this.refund = refund;
    }

    public WXQueryOrder getOrderQuery() {
        return orderQuery;
    }

    public void setOrderQuery(WXQueryOrder orderQuery) {
        this.orderQuery = orderQuery;
    }

    public RspGetCanGetCoupon getGetCanGetCoupon() {
        return getCanGetCoupon;
    }

    public void setGetCanGetCoupon(RspGetCanGetCoupon getCanGetCoupon) {
        this.getCanGetCoupon = getCanGetCoupon;
    }

    public RspUsableActivitys getGetUsableActivitys() {
        return getUsableActivitys;
    }

    public RspGetCanGetCoupon getGetCouponList() {
        return getCouponList;
    }

    public void setGetCouponList(RspGetCanGetCoupon getCouponList) {
        this.getCouponList = getCouponList;
    }

    public void setGetUsableActivitys(RspUsableActivitys getUsableActivitys) {
        this.getUsableActivitys = getUsableActivitys;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public CommentCommon getCommentCommon() {
        return commentCommon;
    }

    public void setCommentCommon(CommentCommon commentCommon) {
        this.commentCommon = commentCommon;
    }

    public PayPassword getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(PayPassword payPassword) {
        this.payPassword = payPassword;
    }

    /**
     * The accessor name carries the _new suffix rather than following the field name orderSeatNew.
     */
    public OrderSeatNew getOrderSeat_new() {
        return orderSeatNew;
    }

    public void setOrderSeat_new(OrderSeatNew orderSeatNew) {
        this.orderSeatNew = orderSeatNew;
    }

    public SeatBean getOrderSeat() {
        return orderSeat;
    }

    public void setOrderSeat(SeatBean orderSeat) {
        this.orderSeat = orderSeat;
    }

    public ConnectRsp getConnect() {
        return connect;
    }

    public void setConnect(ConnectRsp connect) {
        this.connect = connect;
    }

    /**
     * Returns the stored list itself. Adding or removing ids through this reference changes what
     * later callers of this getter see.
     */
    public List<String> getAttentionFilmIds() {
        return attentionFilmIds;
    }

    public void setAttentionFilmIds(List<String> attentionFilmIds) {
        this.attentionFilmIds = attentionFilmIds;
    }

    public AttentionFilm getAttentionFilm() {
        return attentionFilm;
    }

    public void setAttentionFilm(AttentionFilm attentionFilm) {
        this.attentionFilm = attentionFilm;
    }

    public List<AttentionMovieRsp> getAttention() {
        return attention;
    }

    public void setAttention(List<AttentionMovieRsp> attention) {
        this.attention = attention;
    }

    /**
     * Getter and setter for this property have different types. The setter takes the RspComment
     * wrapper, while this getter unwraps it and returns comment.getList(). If comment is still
     * null, the call throws NullPointerException instead of returning null.
     */
    public List<CommentEntity> getComment() {
        return comment.getList();
    }

    /**
     * Stores the wrapper that both getComment and getCommentCount read from. Replacing it changes
     * the results of both at once.
     */
    public void setComment(RspComment comment) {
        this.comment = comment;
    }

    public AddOrderReq getOrderAdd() {
        return orderAdd;
    }

    public void setOrderAdd(AddOrderReq orderAdd) {
        this.orderAdd = orderAdd;
    }

    public List<Announce> getAnnounce() {
        return announce;
    }

    public void setAnnounce(List<Announce> announce) {
        this.announce = announce;
    }

    public List<Train> getTrain() {
        return train;
    }

    public void setTrain(List<Train> train) {
        this.train = train;
    }

    public List<ShopArea> getShopArea() {
        return shopArea;
    }

    public void setShopArea(List<ShopArea> shopArea) {
        this.shopArea = shopArea;
    }

    public PromotionRsp getPromotion() {
        return promotion;
    }

    public void setPromotion(PromotionRsp promotion) {
        this.promotion = promotion;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public User getUserthirdlogin() {
        return userthirdlogin;
    }

    public void setUserthirdlogin(User userthirdlogin) {
        this.userthirdlogin = userthirdlogin;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public RspUserBindCoupon getUserBindCoupon() {
        return userBindCoupon;
    }

    public void setUserBindCoupon(RspUserBindCoupon userBindCoupon) {
        this.userBindCoupon = userBindCoupon;
    }

    public UpDown getUpDown() {
        return upDown;
    }

    public void setUpDown(UpDown upDown) {
        this.upDown = upDown;
    }

    public CancelUpDownBean getCancelUpDown() {
        return cancelUpDown;
    }

    public void setCancelUpDown(CancelUpDownBean cancelUpDown) {
        this.cancelUpDown = cancelUpDown;
    }

    public List<NewMovieBean> getShowing() {
        return showing;
    }

    public void setShowing(List<NewMovieBean> showing) {
        this.showing = showing;
    }

    public List<NewMovieBean> getToShow() {
        return toShow;
    }

    public void setToShow(List<NewMovieBean> toShow) {
        this.toShow = toShow;
    }

    public User getSetUserInfo() {
        return setUserInfo;
    }

    public void setSetUserInfo(User setUserInfo) {
        this.setUserInfo = setUserInfo;
    }

    public SendCaptcha getSendCaptcha() {
        return sendCaptcha;
    }

    public void setSendCaptcha(SendCaptcha sendCaptcha) {
        this.sendCaptcha = sendCaptcha;
    }

    public List<CityBean> getSeekHistoryCity() {
        return seekHistoryCity;
    }

    public void setSeekHistoryCity(List<CityBean> seekHistoryCity) {
        this.seekHistoryCity = seekHistoryCity;
    }

    public User getResetPassword() {
        return resetPassword;
    }

    public void setResetPassword(User resetPassword) {
        this.resetPassword = resetPassword;
    }

    /**
     * Separate from getLogin. A relogin result is returned only if setRelogin was called, even
     * when login holds a User.
     */
    public User getRelogin() {
        return relogin;
    }

    public void setRelogin(User relogin) {
        this.relogin = relogin;
    }

    public User getRegister() {
        return register;
    }

    public void setRegister(User register) {
        this.register = register;
    }

    public List<CommonOrderBean> getOrderUnpay() {
        return orderUnpay;
    }

    public void setOrderUnpay(List<CommonOrderBean> orderUnpay) {
        this.orderUnpay = orderUnpay;
    }

    public List<CommonOrderBean> getOrderticketComplete() {
        return orderticketComplete;
    }

    public void setOrderticketComplete(List<CommonOrderBean> orderticketComplete) {
        this.orderticketComplete = orderticketComplete;
    }

    public List<CommonOrderBean> getOrderTicketing() {
        return orderTicketing;
    }

    public void setOrderTicketing(List<CommonOrderBean> orderTicketing) {
        this.orderTicketing = orderTicketing;
    }

    public List<OrderPreviousRsp> getOrderPrevious() {
        return orderPrevious;
    }

    public void setOrderPrevious(List<OrderPreviousRsp> orderPrevious) {
        this.orderPrevious = orderPrevious;
    }

    /**
     * Returns the concrete ArrayList type that the field declares, so callers can rely on
     * ArrayList methods without a cast.
     */
    public ArrayList<CommonOrderBean> getOrderHistory() {
        return orderHistory;
    }

    public void setOrderHistory(ArrayList<CommonOrderBean> orderHistory) {
        this.orderHistory = orderHistory;
    }

    public OrderDetailResponseBean getOrderDetailByCode() {
        return orderDetailByCode;
    }

    public void setOrderDetailByCode(OrderDetailResponseBean orderDetailByCode) {
        this.orderDetailByCode = orderDetailByCode;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public List<CommonOrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<CommonOrderBean> order) {
        this.order = order;
    }

    public List<Movie> getOld_toShow() {
        return old_toShow;
    }

    public void setOld_toShow(List<Movie> old_toShow) {
        this.old_toShow = old_toShow;
    }

    public List<Movie> getOld_showing() {
        return old_showing;
    }

    public void setOld_showing(List<Movie> old_showing) {
        this.old_showing = old_showing;
    }

    public List<RspBannerIndex> getOld_bannerIndex() {
        return old_bannerIndex;
    }

    public void setOld_bannerIndex(List<RspBannerIndex> old_bannerIndex) {
        this.old_bannerIndex = old_bannerIndex;
    }

    public NewsDetail getNewsDetail() {
        return newsDetail;
    }

    public void setNewsDetail(NewsDetail newsDetail) {
        this.newsDetail = newsDetail;
    }

    public List<News> getNews() {
        return news;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }

    public List<MyMessageRsp> getMyMessage() {
        return myMessage;
    }

    public void setMyMessage(List<MyMessageRsp> myMessage) {
        this.myMessage = myMessage;
    }

    public List<Coupon> getMyCoupon() {
        return myCoupon;
    }

    public void setMyCoupon(List<Coupon> myCoupon) {
        this.myCoupon = myCoupon;
    }

    public List<CommentEntity> getMyComment() {
        return myComment;
    }

    public void setMyComment(List<CommentEntity> myComment) {
        this.myComment = myComment;
    }

    public List<MyActivityBean> getMyActivity() {
        return myActivity;
    }

    public void setMyActivity(List<MyActivityBean> myActivity) {
        this.myActivity = myActivity;
    }

    public User getLogin() {
        return login;
    }

    public void setLogin(User login) {
        this.login = login;
    }

    public List<RspInitFilmList> getInitFilmList() {
        return initFilmList;
    }

    public void setInitFilmList(List<RspInitFilmList> initFilmList) {
        this.initFilmList = initFilmList;
    }

    /**
     * Returns the same HomePageResult reference given to setHomePage, or null if that setter was
     * never called.
     */
    public HomePageResult getHomePage() {
        return homePageResult;
    }

    public void setHomePage(HomePageResult homePageResult) {
        this.homePageResult = homePageResult;
    }

    public List<CityBean> getHistoryCity() {
        return historyCity;
    }

    public void setHistoryCity(List<CityBean> historyCity) {
        this.historyCity = historyCity;
    }

    public List<RspFastTicketFilm> getFastTicketFilm() {
        return fastTicketFilm;
    }

    public void setFastTicketFilm(List<RspFastTicketFilm> fastTicketFilm) {
        this.fastTicketFilm = fastTicketFilm;
    }

    public FeedBackRsp getFeedback() {
        return feedback;
    }

    public void setFeedback(FeedBackRsp feedback) {
        this.feedback = feedback;
    }

    public ReqFavoriteHome getFavoriteHome() {
        return favoriteHome;
    }

    public void setFavoriteHome(ReqFavoriteHome favoriteHome) {
        this.favoriteHome = favoriteHome;
    }

    public List<Favorite> getFavorite() {
        return favorite;
    }

    public void setFavorite(List<Favorite> favorite) {
        this.favorite = favorite;
    }

    public List<FilmActor> getFilmActor() {
        return filmActor;
    }

    public void setFilmActor(List<FilmActor> filmActor) {
        this.filmActor = filmActor;
    }

    public FilmCinemaScheduleRsp getFilmCinemaSchedule() {
        return filmCinemaSchedule;
    }

    public void setFilmCinemaSchedule(FilmCinemaScheduleRsp filmCinemaSchedule) {
        this.filmCinemaSchedule = filmCinemaSchedule;
    }

    public List<FilmNews> getFilmNews() {
        return filmNews;
    }

    public void setFilmNews(List<FilmNews> filmNews) {
        this.filmNews = filmNews;
    }

    public NewFilmDetail getFilmDetail() {
        return filmDetail;
    }

    public void setFilmDetail(NewFilmDetail filmDetail) {
        this.filmDetail = filmDetail;
    }

    public List<FastTicketEntity> getFastTicket() {
        return fastTicket;
    }

    public void setFastTicket(List<FastTicketEntity> fastTicket) {
        this.fastTicket = fastTicket;
    }

    public ArrayList<CinemaFilmItemBean> getCinemaFilm() {
        return cinemaFilm;
    }

    public void setCinemaFilm(ArrayList<CinemaFilmItemBean> cinemaFilm) {
        this.cinemaFilm = cinemaFilm;
    }

    public List<Cinema> getCinemaNearby() {
        return cinemaNearby;
    }

    public void setCinemaNearby(List<Cinema> cinemaNearby) {
        this.cinemaNearby = cinemaNearby;
    }

    public List<CinemaSearch> getCinemaSearch() {
        return cinemaSearch;
    }

    public void setCinemaSearch(List<CinemaSearch> cinemaSearch) {
        this.cinemaSearch = cinemaSearch;
    }

    public ArrayList<CinemaScheduleBean> getCinemaSchedule() {
        return cinemaSchedule;
    }

    public void setCinemaSchedule(ArrayList<CinemaScheduleBean> cinemaSchedule) {
        this.cinemaSchedule = cinemaSchedule;
    }

    /**
     * Reads the same field as getDetail, so the value set through setDetail is returned here too.
     */
    public CinemaDetailResponse getCinemaDetail() {
        return detail;
    }

    public void setCinemaDetail(CinemaDetailResponse detail) {
        this.detail = detail;
    }

    public CheckCaptcha getCheckCaptcha() {
        return checkCaptcha;
    }

    public void setCheckCaptcha(CheckCaptcha checkCaptcha) {
        this.checkCaptcha = checkCaptcha;
    }

    public List<Cinecism> getCinecism() {
        return cinecism;
    }

    public void setCinecism(List<Cinecism> cinecism) {
        this.cinecism = cinecism;
    }

    public CancelAttention getCancelAttention() {
        return cancelAttention;
    }

    public void setCancelAttention(CancelAttention cancelAttention) {
        this.cancelAttention = cancelAttention;
    }

    public List<Banner> getBannerIndex() {
        return bannerIndex;
    }

    public void setBannerIndex(List<Banner> bannerIndex) {
        this.bannerIndex = bannerIndex;
    }

    public Actor getActor() {
        return actor;
    }

    public void setActor(Actor actor) {
        this.actor = actor;
    }

    public UnifyOrderPayBean getUnifyOrderPay() {
        return unifyOrderPay;
    }

    public void setUnifyOrderPay(UnifyOrderPayBean unifyOrderPay) {
        this.unifyOrderPay = unifyOrderPay;
    }

    /**
     * Returns the count taken from the stored RspComment as a String, with no parsing. Like
     * getComment, it needs setComment to have stored a non-null wrapper first, or it throws
     * NullPointerException.
     */
    public String getCommentCount() {
        return comment.getCount();
    }

    public List<District> getDistrict() {
        return district;
    }

    public void setDistrict(List<District> district) {
        this.district = district;
    }

    /**
     * Second getter for the detail field. It behaves the same as getCinemaDetail.
     */
    public CinemaDetailResponse getDetail() {
        return detail;
    }

    /**
     * Writing here also changes what getCinemaDetail returns, because both pairs share the detail
     * field.
     */
    public void setDetail(CinemaDetailResponse detail) {
        this.detail = detail;
    }

    public FilmCinemaByConditionsBean getFilmCinemaByConditions() {
        return filmCinemaByConditions;
    }

    public void setFilmCinemaByConditions(FilmCinemaByConditionsBean filmCinemaByConditions) {
        this.filmCinemaByConditions = filmCinemaByConditions;
    }

    public List<MovieCollectInfo> getFilmSearch() {
        return filmSearch;
    }

    public void setFilmSearch(List<MovieCollectInfo> filmSearch) {
        this.filmSearch = filmSearch;
    }

    public List<ActorFilm> getActorFilm() {
        return actorFilm;
    }

    public void setActorFilm(List<ActorFilm> actorFilm) {
        this.actorFilm = actorFilm;
    }

    public void setBindingCoupon(Coupon bindingCoupon) {
        this.bindingCoupon = bindingCoupon;
    }

    public void setBindingCouponByOrder(Coupon bindingCouponByOrder) {
        this.bindingCouponByOrder = bindingCouponByOrder;
    }

    public Coupon getBindingCoupon() {
        return bindingCoupon;
    }

    public Coupon getBindingCouponByOrder() {
        return bindingCouponByOrder;
    }

    public List<RspFastTicketSchedule> getFastTicketSchedule() {
        return fastTicketSchedule;
    }

    public void setFastTicketSchedule(List<RspFastTicketSchedule> fastTicketSchedule) {
        this.fastTicketSchedule = fastTicketSchedule;
    }

    public NewSeekResultEntity getFilmSearch_new() {
        return filmSearch_new;
    }

    public void setFilmSearch_new(NewSeekResultEntity filmSearch_new) {
        this.filmSearch_new = filmSearch_new;
    }

    /**
     * getPayInfo is a field name, so the accessors come out doubled as setGetPayInfo and
     * getGetPayInfo.
     */
    public void setGetPayInfo(GetPayInfoBean getPayInfo) {
        this.getPayInfo = getPayInfo;
    }

    public GetPayInfoBean getGetPayInfo() {
        return getPayInfo;
    }

    public void setActivityDetail(ActivityDetailBean activityDetail) {
        this.activityDetail = activityDetail;
    }

    public ActivityDetailBean getActivityDetail() {
        return activityDetail;
    }

    /**
     * Both activityList and myActivity hold List<MyActivityBean> but are separate slots. Setting
     * one does not fill the other.
     */
    public void setActivityList(List<MyActivityBean> activityList) {
        this.activityList = activityList;
    }
    public List<MyActivityBean> getActivityList() {
        return activityList;
    }

    /**
     * Stores into orderDetailByCode_new. It is kept apart from orderDetailByCode, which holds an
     * OrderDetailResponseBean, so the two by-code results never overwrite each other.
     */
    public void setOrderDetailByCode_new(OrderDetailByCode_new_bean Bean) {
        this.orderDetailByCode_new = Bean;
    }

    public OrderDetailByCode_new_bean getOrderDetailByCode_new() {
        return orderDetailByCode_new;
    }

    /**
     * Holds the WXOrderResult separately from unifyOrderPay, which is typed UnifyOrderPayBean. The
     * two are filled through different setters.
     */
    public void setWxpayUnifiedOrder(WXOrderResult wxpayUnifiedOrder) {
        this.wxpayUnifiedOrder = wxpayUnifiedOrder;
    }
    public WXOrderResult getWxpayUnifiedOrder(){
        return wxpayUnifiedOrder;
    }

    /**
     * Only this setter writes closeOrder, and getCloseOrder returns null until it has been called.
     */
    public void setCloseOrder(WXCloseOrder closeOrder) {
        this.closeOrder = closeOrder;
    }

    public WXCloseOrder getCloseOrder(){
        return closeOrder;
    }

    /**
     * Last slot, read and written only through this pair. Like every other slot here, it stays
     * null until its setter is called.
     */
    public ActivitySchedule getActivitySchedule() {
        return activitySchedule;
    }

    public void setActivitySchedule(ActivitySchedule activitySchedule) {
        this.activitySchedule = activitySchedule;
    }
}
