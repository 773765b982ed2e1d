package backend

import com.google.gson.JsonObject
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import ixvelio.app.remove.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import java.net.URL
import javax.imageio.ImageIO

/**
 * The app's full-URL calls, through Retrofit built as the app builds it (Gson, coroutine Deferred
 * adapter, base_endpoint) with BackendRedirect, reach the backend stand-in. The two calls are
 * PhotoApi's declarations, repeated here until PhotoApi itself compiles.
 */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    interface Api {
        @FormUrlEncoded
        @POST("https://partner-portal.example/api/apps/register_token.php")
        fun registerToken(
            @Field("deviceID") deviceId: String?,
            @Field("token_id") tokenId: String?,
            @Field("code") code: String?,
            @Field("package") packageName: String?,
            @Field("os_version") osVersion: String?,
            @Field("version") version: String?,
            @Field("phone_name") phoneName: String?,
            @Field("country") country: String?,
            @Field("referrer") referrer: String?,
            @Field("install_from_store") installFromStore: Boolean,
        ): Deferred<Response<Unit>>

        @GET("https://assets.image-studio.example/removebg/backgrounds.json")
        fun getBackgrounds(): Deferred<Response<JsonObject>>
    }

    private lateinit var server: BackendServer
    private lateinit var client: OkHttpClient
    private lateinit var api: Api

    @Before
    fun startBackend() {
        val base = RuntimeEnvironment.getApplication().getString(R.string.base_endpoint)
        server = BackendServer(URL(base).port, BackendServer.defaultDataDir()).start()
        client = OkHttpClient.Builder().addInterceptor(BackendRedirect(base)).build()
        api = Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().create(Api::class.java)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun registerTokenIsAcknowledgedAndIncompleteOneRefused() = runBlocking {
        val ok = api.registerToken("device-1", "", "99702", "ads", "15", "4.0.3", "Pixel", "US",
            "utm_source=google-play&utm_medium=organic", true).await()
        assertTrue(ok.isSuccessful)
        assertEquals("device-1", server.registrations.single()["deviceID"])
        assertEquals("true", server.registrations.single()["install_from_store"])

        val refused = api.registerToken(null, "", "99702", "ads", "15", "4.0.3", "Pixel", "US", "", true).await()
        assertEquals(400, refused.code())
        assertEquals(1, server.registrations.size)
    }

    @Test
    fun backgroundsCatalogueHasArtOnTheSameServer() = runBlocking {
        val backgrounds = api.getBackgrounds().await().body()!!.getAsJsonArray("backgrounds")
        assertTrue(backgrounds.size() > 0)
        val url = backgrounds[0].asJsonObject["url"].asString
        assertTrue(url, url.startsWith(server.base()))
        val art = client.newCall(Request.Builder().url(url).build()).execute()
        assertEquals("image/png", art.header("Content-Type"))
        val image = ImageIO.read(art.body!!.byteStream())
        assertEquals(64, image.width)
    }
}
