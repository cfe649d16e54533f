/*
 * Acts as a single access point for network requests, forwarding each one to MicroAPI, RequestAPI
 * or ContentAPI and handing back that object's RxJava Observable, Flowable or Maybe unchanged.
 * Callers get the one shared instance through getInstance and then subscribe to the stream each
 * method returns. Most methods only pass their arguments straight through: getChapter unpacks a
 * Chapter, getUserTags builds its URL, and two methods pick the API object from a flag. The result
 * wrapper (BasicResult, BasicResultV4, CommonResult, Result or a bare type) comes from the target
 * API method. Many return types are nullable, so callers must handle null before subscribing.
 */
package com.mitabex.basic.net.repository

import com.mitabex.basic.bean.BasicResult
import com.mitabex.basic.bean.Book
import com.mitabex.basic.bean.BookSource
import com.mitabex.basic.bean.Catalog
import com.mitabex.basic.bean.Chapter
import com.mitabex.basic.bean.CommentDetail
import com.mitabex.basic.bean.CommentList
import com.mitabex.basic.bean.CommentMine
import com.mitabex.basic.bean.CommonResult
import com.mitabex.basic.bean.CoverCatalogRecommendBean
import com.mitabex.basic.bean.CoverRecommendBean
import com.mitabex.basic.bean.CoverRecommendBookBean
import com.mitabex.basic.bean.Interest
import com.mitabex.basic.bean.LikeMe
import com.mitabex.basic.bean.LikeResult
import com.mitabex.basic.bean.LoginResp
import com.mitabex.basic.bean.NoBodyEntity
import com.mitabex.basic.bean.QQSimpleInfo
import com.mitabex.basic.bean.RankClassify
import com.mitabex.basic.bean.ReaderRecommendBook
import com.mitabex.basic.bean.RecommendBean
import com.mitabex.basic.bean.RecommendBookShelf
import com.mitabex.basic.bean.RecommendBooks
import com.mitabex.basic.bean.RecommendBooksEndResp
import com.mitabex.basic.bean.RecommendCateListBean
import com.mitabex.basic.bean.RecommendNewUser
import com.mitabex.basic.bean.RefreshResp
import com.mitabex.basic.bean.ReplyMe
import com.mitabex.basic.bean.Result
import com.mitabex.basic.bean.SearchAutoCompleteBean
import com.mitabex.basic.bean.SearchAutoCompleteBeanYouHua
import com.mitabex.basic.bean.SearchHotBean
import com.mitabex.basic.bean.SearchRecommendBook
import com.mitabex.basic.bean.SearchResult
import com.mitabex.basic.bean.ShareInformation
import com.mitabex.basic.bean.UserCenterNumber
import com.mitabex.basic.bean.UserMarkBook
import com.mitabex.basic.bean.push.BannerInfo
import com.mitabex.basic.bean.update.BookUpdateResult
import com.mitabex.basic.bean.user.BasicResultV4
import com.mitabex.basic.bean.user.LoginRespV4
import com.mitabex.basic.bean.user.UserCheckInfo
import com.mitabex.basic.bean.user.UserNameState
import com.mitabex.basic.bean.user.WXAccess
import com.mitabex.basic.bean.user.WXSimpleInfo
import com.mitabex.basic.db.repository.LocalRequestRepository
import com.mitabex.basic.net.Config
import com.mitabex.basic.net.api.ContentAPI
import com.mitabex.basic.net.api.MicroAPI
import com.mitabex.basic.net.api.RequestAPI
import com.google.gson.JsonObject

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.ArrayList

import net.ralterio.kit.data.user.UserBook

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * 网络请求
 */
class InternetRequestRepository private constructor() {

    /**
     * Holds the lazily created shared instance; the constructor is private, so this is the only
     * way to obtain one.
     */
    companion object {
        /**
         * Stays null until the first getInstance call and is never cleared by the code shown here.
         */
        private var instance: InternetRequestRepository? = null

        /**
         * Uses double-checked creation. The outer null test avoids locking once the instance
         * exists. The inner test stops a second thread that passed the outer test while another
         * held the lock from building another instance. The lock is taken on
         * LocalRequestRepository's class object, so it is shared with any code that locks that
         * same class.
         */
        fun getInstance(): InternetRequestRepository {
            if (instance == null) {
                synchronized(LocalRequestRepository::class) {
                    if (instance == null) {
                        instance = InternetRequestRepository()
                    }
                }
            }
            // The non-null assertion holds because the block above assigns the field whenever it
            // was null.
            return instance!!
        }
    }

    /**
     * With useNew = true the URL goes to MicroAPI, and with false it goes to RequestAPI. The same
     * url string is passed to either one, so the flag alone decides which client fetches it.
     */
    fun getUrlString(url: String, useNew: Boolean): Observable<String> {
        return if (useNew) {
            MicroAPI.getUrlString(url)
        } else {
            RequestAPI.getUrlString(url)
        }
    }

    /**
     * Always goes to MicroAPI; unlike getUrlString, it has no flag.
     */
    fun getServerString(): Observable<BasicResult<String>> {
        return MicroAPI.getServerString()
    }

    /**
     * Uses the same useNew switch as getUrlString, and the request body is forwarded as given.
     */
    fun postUrl(url: String, requestBody: RequestBody, useNew: Boolean): Observable<String> {
        return if (useNew) {
            MicroAPI.postUrl(url, requestBody)
        } else {
            RequestAPI.postUrl(url, requestBody)
        }
    }

    /**
     * The caller builds the request body; this method only forwards it, and the stream may be
     * null.
     */
    fun getBookUpdate(requestBody: RequestBody): Flowable<BasicResult<BookUpdateResult>>? {
        return MicroAPI.getBookUpdate(requestBody)
    }

    fun getBooks(requestBody: RequestBody): Flowable<BasicResult<List<Book>>>? {
        return MicroAPI.getBooks(requestBody)
    }

    /**
     * Takes the same three ids as getCatalog, but this one goes to RequestAPI while getCatalog
     * goes to MicroAPI.
     */
    fun getBookSource(book_id: String, book_source_id: String, book_chapter_id: String): Flowable<BasicResult<BookSource>>? {
        return RequestAPI.getBookSource(book_id, book_source_id, book_chapter_id)
    }

    fun getCatalog(book_id: String, book_source_id: String, book_chapter_id: String): Flowable<BasicResult<Catalog>> {
        return MicroAPI.getCatalog(book_id, book_source_id, book_chapter_id)
    }

    /**
     * The Chapter's fields are passed in this fixed order: chapter_id, book_id, book_source_id,
     * book_chapter_id. It is the only call to ContentAPI here.
     */
    fun getChapter(chapter: Chapter): Flowable<BasicResult<Chapter>> {
        return ContentAPI.getChapter(chapter.chapter_id, chapter.book_id, chapter.book_source_id, chapter.book_chapter_id)
    }

    /**
     * Returns a Maybe, so at most one result is emitted.
     */
    fun getUserIntegral(userId: String): Maybe<BasicResult<Int>> {
        return MicroAPI.getUserIntegral(userId)
    }

    fun getUserMarkBooks(accountId: String): Maybe<BasicResultV4<List<UserMarkBook>>> {
        return RequestAPI.getUserMarkBooks(accountId)
    }

    /**
     * Has the same parameter and return type as fetchUserBooks but calls a different RequestAPI
     * method.
     */
    fun getUserBooks(accountId: String): Maybe<BasicResultV4<List<UserBook>>> {
        return RequestAPI.getUserBooks(accountId)
    }

    fun fetchUserBooks(accountId: String): Maybe<BasicResultV4<List<UserBook>>> {
        return RequestAPI.fetchUserBooks(accountId)
    }

    /**
     * The name, gender and avatar updates all answer with a LoginRespV4 wrapped in BasicResultV4.
     */
    fun updateName(nameBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return RequestAPI.updateName(nameBody)
    }

    fun updateGender(genderBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return RequestAPI.updateGender(genderBody)
    }

    fun updateAvatar(avatarBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return RequestAPI.updateAvatar(avatarBody)
    }

    /**
     * All login variants take a prebuilt RequestBody, except loginAnonymous, which takes no
     * arguments.
     */
    fun loginByThird(thirdBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return RequestAPI.loginByThird(thirdBody)
    }

    fun loginByPhone(phoneBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return RequestAPI.loginByPhone(phoneBody)
    }

    fun loginBySms(smsRequestBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return RequestAPI.loginBySms(smsRequestBody)
    }

    /**
     * The mobile number is sent as a plain string, not a body; the code arrives as a String
     * result.
     */
    fun getSmsCode(mobile: String): Maybe<BasicResultV4<String>> {
        return RequestAPI.getSmsCode(mobile)
    }

    fun loginByAccount(accountBody: RequestBody): Maybe<BasicResultV4<LoginRespV4>> {
        return RequestAPI.loginByAccount(accountBody)
    }

    /**
     * Returns a bare RefreshResp with no BasicResultV4 wrapper, in a nullable Flowable.
     */
    fun refreshToken(parameters: Map<String, String>): Flowable<RefreshResp>? {
        return RequestAPI.refreshToken(parameters)
    }

    fun logout2(): Maybe<BasicResultV4<String>> {
        return RequestAPI.logout2()
    }

    /**
     * postMark, postBookShelf and postFoot forward caller-built bodies and answer with a String in
     * BasicResultV4.
     */
    fun postMark(markBody: RequestBody): Maybe<BasicResultV4<String>> {
        return RequestAPI.postMark(markBody)
    }

    fun postBookShelf(bookShelfBody: RequestBody): Maybe<BasicResultV4<String>> {
        return RequestAPI.postBookShelf(bookShelfBody)
    }

    fun postFoot(footBody: RequestBody): Maybe<BasicResultV4<String>> {
        return RequestAPI.postFoot(footBody)
    }

    fun loginAnonymous(): Maybe<BasicResultV4<LoginRespV4>> {
        return RequestAPI.loginAnonymous()
    }

    fun getUserNameState(): Maybe<BasicResultV4<UserNameState>> {
        return RequestAPI.getUserNameState()
    }

    /**
     * page defaults to 1 and pageSize to 10, while timestamp has no default. A call like
     * getLikeMe(id, ts) therefore requests the first ten entries.
     */
    fun getLikeMe(userId: String, timestamp: Long, page: Int = 1, pageSize: Int = 10): Flowable<BasicResultV4<List<LikeMe>>>? {
        return MicroAPI.getLikeMe(userId, timestamp, page, pageSize)
    }

    /**
     * Same defaults and paging as getLikeMe, but served by a different MicroAPI method.
     */
    fun getReplyMe(userId: String, timestamp: Long, page: Int = 1, pageSize: Int = 10): Flowable<BasicResultV4<List<ReplyMe>>>? {
        return MicroAPI.getReplyMe(userId, timestamp, page, pageSize)
    }

    /**
     * Forwards to RequestAPI.getRemoteFont and exposes the raw OkHttp ResponseBody, which the
     * subscriber must read and close.
     */
    fun getResponse(): Flowable<ResponseBody> {
        return RequestAPI.getRemoteFont()
    }

    /**
     * Forwards the parameter map to RequestAPI.logoutWithParameters and returns its JsonObject
     * without parsing it.
     */
    fun getJsonResult(parameters: Map<String, String>): Flowable<JsonObject>? {
        return RequestAPI.logoutWithParameters(parameters)
    }

    fun getNoBodyEntity(parameters: Map<String, String>): Flowable<NoBodyEntity>? {
        return RequestAPI.getNoBodyEntity(parameters)
    }

    /**
     * Returns a bare LoginResp, not the BasicResultV4 form used by the other login methods.
     */
    fun getLogin(parameters: Map<String, String>): Flowable<LoginResp>? {
        return RequestAPI.getLogin(parameters)
    }

    fun getShareInformation(): Flowable<BasicResultV4<ShareInformation>>? {
        return RequestAPI.getShareInformation()
    }

    /**
     * Joins the configured host with a fixed path. Because the path starts with a slash, a host
     * that ends in a slash would give a double slash in the URL.
     */
    fun getUserTags(udid: String): Flowable<CommonResult<ArrayList<String>>> {

        val url = Config.getUserTagHost() + "/v1/zn.bigdata.api/activity/getUserTag"
        return RequestAPI.getUdidUrls(url, udid);
    }

    fun getQqSimpleInfo(token: String, appid: String, openid: String): Maybe<QQSimpleInfo> {
        return RequestAPI.getQQSimpleInfo(token, appid, openid)
    }

    fun getWxSimpleInfo(token: String, openid: String): Maybe<WXSimpleInfo> {
        return RequestAPI.getWxSimpleInfo(token, openid)
    }

    /**
     * The app id and secret come from the caller and are passed through to RequestAPI.
     */
    fun getWxAccess(appid: String, secret: String, code: String): Maybe<WXAccess> {
        return RequestAPI.getWxAccess(appid, secret, code)
    }

    fun getBanner(): Flowable<CommonResult<BannerInfo>> {
        return RequestAPI.getBanner()
    }

    /**
     * Returns SearchAutoCompleteBean. The two methods below return SearchAutoCompleteBeanYouHua
     * from two different RequestAPI methods.
     */
    fun searchAutoComplete(word: String): Flowable<SearchAutoCompleteBean>? {
        return RequestAPI.searchAutoComplete(word)
    }

    fun searchAutoCompleteYouHua(word: String): Flowable<SearchAutoCompleteBeanYouHua>? {
        return RequestAPI.getSearchAutoCompleteV2(word)
    }

    fun searchAutoCompleteYouHuaV2(word: String): Flowable<SearchAutoCompleteBeanYouHua>? {
        return RequestAPI.searchAutoCompleteYouHuaV2(word)
    }

    fun getSearchHot(): Flowable<SearchHotBean>? {
        return RequestAPI.getSearchHot()
    }

    /**
     * Takes no query arguments, and its Flowable is non-nullable.
     */
    fun getSearchResult(): Flowable<Result<SearchResult>> {
        return RequestAPI.getSearchResult()
    }

    /**
     * The match by name and author comes back as an unparsed JsonObject.
     */
    fun getBookByNameAndAuthor(bookName: String, bookAuthor: String): Flowable<JsonObject>? {
        return RequestAPI.getBookByNameAndAuthor(bookName, bookAuthor)
    }


    fun getRecommendBooks(book_id: String, shelfBooks: String): Flowable<CommonResult<RecommendBooks>>? {
        return RequestAPI.getRecommendBooks(book_id, shelfBooks)
    }

    fun getRecommendBooksEnd(book_id: String, recommend: String): Flowable<RecommendBooksEndResp>? {
        return RequestAPI.getRecommendBooksEnd(book_id, recommend)
    }

    fun getAuthorRecommend(author: String, book_id: String): Flowable<CommonResult<ArrayList<RecommendBean>>>? {
        return RequestAPI.getAuthorRecommend(author, book_id)
    }

    /**
     * These cover recommendations go to MicroAPI inside BasicResult, while getCoverRecommend goes
     * to RequestAPI as a bare bean.
     */
    fun getAuthorCoverRecommend(bookrackId: String, similarBookId: String, authorName: String): Flowable<BasicResult<List<CoverRecommendBookBean>>> {
        return MicroAPI.getAuthorCoverRecommend(bookrackId, similarBookId, authorName)
    }

    fun getCoverCatalogRecommend(authorName: String, label: String, similarBookId: String, bookrackId: String): Flowable<BasicResult<List<CoverCatalogRecommendBean>>> {
        return MicroAPI.getCoverCatalogRecommend(authorName, label, similarBookId, bookrackId)
    }

    /**
     * The page number and page size are Strings here, unlike the Int paging in other methods.
     */
    fun getCoverRecommendBooks(bookrackId: String, similarBookId: String, pageNum: String, pageSize: String): Flowable<BasicResult<List<CoverRecommendBookBean>>> {
        return MicroAPI.getCoverRecommendBooks(bookrackId, similarBookId, pageNum, pageSize)
    }

    fun getCoverRecommend(book_id: String, recommend: String): Flowable<CoverRecommendBean>? {
        return RequestAPI.getCoverRecommend(book_id, recommend)
    }

    /**
     * size comes before page, defaulting to 10 and 1, so positional calls must keep that order.
     */
    fun getRecommendBookShelf(bookIds: String, size: Int = 10, page: Int = 1): Flowable<BasicResult<ArrayList<RecommendBookShelf>>>? {
        return MicroAPI.getRecommendBookShelf(bookIds, size, page)
    }

    /**
     * 获取兴趣分配结果
     */
    fun getInterests(): Observable<BasicResult<List<Interest>>>? {
        // The only method besides the URL helpers that returns an Observable rather than a
        // Flowable.
        return MicroAPI.getInterests()
    }


    fun getRankClassify(type: Int, page: Int): Flowable<Result<ArrayList<RankClassify>>>? {
        return RequestAPI.getRankClassify(type, page)
    }

    fun getSearchRecommendBooks(bookIds: String): Flowable<SearchRecommendBook>? {
        return RequestAPI.getSearchRecommendBooks(bookIds)
    }

    /**
     * As in getRecommendBookShelf, size precedes page.
     */
    fun getRecommendNewUsers(gender: String, size: Int, page: Int): Flowable<BasicResult<ArrayList<RecommendNewUser>>>? {
        return MicroAPI.getRecommendNewUsers(gender, size, page)
    }

    /**
     * Every argument, including page and size, is a String and is forwarded unchanged.
     */
    fun getReaderRecommendBooks(packageName: String, book_id: String, bookIds: String, subGenre: String, page: String, size: String): Flowable<CommonResult<ArrayList<ReaderRecommendBook>>>? {
        return RequestAPI.getReaderRecommendBooks(packageName, book_id, bookIds, subGenre, page, size)
    }

    fun getRecommendCateList(packageName: String, categoryNames: String): Flowable<BasicResultV4<ArrayList<RecommendCateListBean>>> {
        return RequestAPI.getRecommendCateList(packageName, categoryNames)
    }

    /**
     * page and pageSize have defaults but come before timestamp, which has none. Leaving them out
     * therefore requires naming timestamp.
     */
    fun getCommentDetail(userId: String, commentId: String, page: Int = 1, pageSize: Int = 10, timestamp: Long): Flowable<BasicResultV4<CommentDetail>>? {
        return MicroAPI.getCommentDetail(userId, commentId, page, pageSize, timestamp)
    }

    /**
     * The Int type is forwarded unchanged to MicroAPI.
     */
    fun likeComment(commentId: String, publishUserId: String, userId: String, userName: String, userAvatar: String, type: Int): Flowable<BasicResultV4<LikeResult>>? {
        return MicroAPI.likeComment(commentId, publishUserId, userId, userName, userAvatar, type)
    }

    /**
     * Same paging defaults as getLikeMe: page 1 and 10 per page unless given.
     */
    fun getCommentMine(userId: String, timestamp: Long, page: Int = 1, pageSize: Int = 10): Flowable<BasicResultV4<List<CommentMine>>>? {
        return MicroAPI.getCommentMine(userId, timestamp, page, pageSize)

    }

    /**
     * Ordered like getCommentDetail, so skipping page and pageSize requires a named timestamp.
     */
    fun getCommentList(userId: String, chapterId: String, page: Int = 1, pageSize: Int = 10, timestamp: Long): Flowable<BasicResultV4<List<CommentList>>>? {
        return MicroAPI.getCommentList(userId, chapterId, page, pageSize, timestamp)

    }

    /**
     * The four extra fields may be null and are passed to MicroAPI unchanged, so null handling
     * lies with that call.
     */
    fun postComment(bookId: String, chapterId: String, userId: String, comment: String, extra1: String?, extra2: String?, extra3: String?, extra4: String?): Flowable<BasicResultV4<Int>>? {
        return MicroAPI.postComment(bookId, chapterId, userId, comment, extra1, extra2, extra3, extra4)
    }

    /**
     * The result type is Any, so callers get an untyped payload inside BasicResult.
     */
    fun submitAward(awardId: String, qqNumber: String): Maybe<BasicResult<Any>> {
        return MicroAPI.submitAward(awardId, qqNumber)
    }

    fun getUserCheckInfo(userId: String): Maybe<BasicResult<UserCheckInfo>> {
        return MicroAPI.getUserCheckInfo(userId)
    }

    fun getUserCenterNumber(userId: String): Flowable<BasicResultV4<UserCenterNumber>>? {
        return MicroAPI.getUserCenterNumber(userId)
    }

    /**
     * The chapter status comes back as a plain Int inside BasicResultV4.
     */
    fun getChapterStatus(chapterId: String): Flowable<BasicResultV4<Int>>? {
        return MicroAPI.getChapterStatus(chapterId)
    }


    /**
     * Like getResponse, this returns a raw ResponseBody that the subscriber must consume and
     * close.
     */
    fun getFont(fontName: String): Flowable<ResponseBody> {
        return RequestAPI.getFont(fontName)
    }
}
