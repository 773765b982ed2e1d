/*
 * Retrofit service for the app's HTTP calls. Relative paths such as api/v6/erase resolve against
 * the Retrofit base URL, while absolute URLs ignore it and reach other hosts.
 * AuthorizationInterceptor adds a token only to URLs that pass its base_endpoint check. Every call
 * but downloadFile returns a Deferred of the Retrofit Response, so callers await it and check the
 * status before using the body; downloadFile is a suspend function. Image endpoints take prebuilt
 * multipart parts, so the caller sets part names and content types, and detectObjects also sends
 * lang as a query parameter.
 */
package app.network.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Tag;
import retrofit2.http.Url;

import ixvelio.app.remove.data.BackgroundResponse;
import ixvelio.app.remove.data.RestyleEffectsResponse;
import ixvelio.app.remove.network.model.AnimeResponse;
import ixvelio.app.remove.network.model.AnimeVideoResponse;
import ixvelio.app.remove.network.model.EnhanceImageResponse;
import ixvelio.app.remove.network.model.EraseObjectResponseV5;
import ixvelio.app.remove.network.model.IpInfoModel;
import ixvelio.app.remove.network.model.LargeImageResponse;
import ixvelio.app.remove.network.model.OneTouchSuggestionResponse;
import ixvelio.app.remove.network.model.RemoveBackgroundResponse;
import ixvelio.app.remove.network.model.RestorationResponse;
import ixvelio.app.remove.network.model.RestyleImageResponse;
import ixvelio.app.remove.network.model.ScanObjectResponse;
import ixvelio.app.remove.network.model.SkyMaskResponse;

public interface PhotoApi {
    
    /**
     * The whole target URL is given at call time, and Streaming leaves the body unbuffered so
     * large files can be read as a stream; the caller must close the ResponseBody.
     */
    @GET
    @Streaming
    Object downloadFile(@Url String url, Continuation<? super Response<ResponseBody>> continuation);
    
    @GET("https://ipinfo.io/json")
    Deferred<Response<IpInfoModel>> getIpInfo();

    /**
     * Fields are sent URL-encoded in declaration order; currentTime and extend are sent as their
     * decimal text.
     */
    @FormUrlEncoded
    @POST("https://partner-portal.example/api/apps/transaction.php")
    Deferred<Response<Unit>> submitTransaction(
            @Field("deviceID") String deviceId,
            @Field("os") String os,
            @Field("sub_id") String sub_id,
            @Field("country") String country,
            @Field("current_time") long currentTime,
            @Field("phone_name") String phoneName,
            @Field("os_version") String osVersion,
            @Field("version") String version,
            @Field("extend") int extend,
            @Field("signature") String signature);

    /**
     * Fetches a JSON document from a fixed asset URL with no parameters; getRestyleEffects parses
     * into the same response type.
     */
    @GET("https://assets.image-studio.example/imagen/styles.json")
    Deferred<Response<RestyleEffectsResponse>> getAnimeStyles();

    /**
     * The five parts are written, in declaration order, into one multipart body.
     */
    @Multipart
    @POST("api/imagen/v1")
    Deferred<Response<AnimeResponse>> generateAnime(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part output,
            @Part MultipartBody.Part style,
            @Part MultipartBody.Part endpoint,
            @Part MultipartBody.Part anticipate);

    /**
     * Refers to images by id in form fields instead of uploading image data.
     */
    @FormUrlEncoded
    @POST("api/video/v1/generate")
    Deferred<Response<AnimeVideoResponse>> generateVideo(
            @Field("image_id") String imageId,
            @Field("output_image_id") String outputImageId,
            @Field("style") String style
    );

    /**
     * getSkyBackgrounds and getBackgrounds share BackgroundResponse, so one model parses both
     * asset lists.
     */
    @GET("https://assets.image-studio.example/skywizard/backgrounds.json")
    Deferred<Response<BackgroundResponse>> getSkyBackgrounds();

    @Multipart
    @POST("api/sky/v1")
    Deferred<Response<SkyMaskResponse>> generateSkyMask(
            @Part MultipartBody.Part image
    );
    
    /**
     * The SessionCallback becomes a request tag that OkHttp code can read with
     * tag(SessionCallback.class); it is not sent to the server. TimeoutInterceptor checks this
     * path and the pro path to raise their timeouts.
     */
    @Multipart
    @POST("api/v2/enhance")
    Deferred<Response<EnhanceImageResponse>> enhanceImage(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part factor,
            @Tag SessionCallback callback);

    /**
     * Takes the same parts and tag as enhanceImage, on the pro path.
     */
    @Multipart
    @POST("api/v2/pro/enhance")
    Deferred<Response<EnhanceImageResponse>> enhanceImagePro(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part factor,
            @Tag SessionCallback callback);

    @Multipart
    @POST("api/restore/v1")
    Deferred<Response<RestorationResponse>> restoreImage(
            @Part MultipartBody.Part image);

    @GET("https://assets.image-studio.example/restyle/styles.json")
    Deferred<Response<RestyleEffectsResponse>> getRestyleEffects();

    /**
     * prompt and variation travel as multipart parts, not as query parameters.
     */
    @Multipart
    @POST("api/v1/restyle")
    Deferred<Response<RestyleImageResponse>> restyleImage(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part prompt,
            @Part MultipartBody.Part variation
    );
    /**
     * installFromStore is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("https://partner-portal.example/api/apps/register_token.php")
    Deferred<Response<Unit>> registerToken(
            @Field("deviceID") String deviceId,
            @Field("token_id") String tokenId,
            @Field("code") String code,
            @Field("package") String packageName,
            @Field("os_version") String osVersion,
            @Field("version") String version,
            @Field("phone_name") String phoneName,
            @Field("country") String country,
            @Field("referrer") String referrer,
            @Field("install_from_store") boolean installFromStore
    );

    @Multipart
    @POST("api/rmbg/v1")
    Deferred<Response<RemoveBackgroundResponse>> removeBackground(@Part MultipartBody.Part image);

    @GET("https://assets.image-studio.example/removebg/backgrounds.json")
    Deferred<Response<BackgroundResponse>> getBackgrounds();

    /**
     * Four parts go into one multipart request, and the caller builds the contents of each.
     */
    @Multipart
    @POST("api/v6/save_large_image")
    Deferred<Response<LargeImageResponse>> saveLargeImage(
            @Part MultipartBody.Part dst,
            @Part MultipartBody.Part src,
            @Part MultipartBody.Part bg_color,
            @Part MultipartBody.Part is_rmbg_username
    );

    /***************** ERASE V6 *****************/
    @Multipart
    @POST("api/v6/erase")
    Deferred<Response<EraseObjectResponseV5>> eraseObject(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part prompt,
            @Part MultipartBody.Part convert_to_jpeg,
            @Part MultipartBody.Part hd,
            @Part MultipartBody.Part low_mem
    );

    /***************** OBJECT REMOVER V5 *****************/
    @Multipart
    @POST("api/object_removal/v5/onetouch_suggest")
    Deferred<Response<OneTouchSuggestionResponse>> getOneTouchSuggestion(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part prompt
    );

    /***************** SCAN OBJECT *****************/

    @Multipart
    @POST("api/v6/ai_detection")
    Deferred<Response<ScanObjectResponse>> detectObjects(
            @Query("lang") String langCode,
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part limit
    );
}
