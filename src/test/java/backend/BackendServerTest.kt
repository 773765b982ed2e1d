package backend

import com.google.gson.JsonObject
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import ixvelio.app.remove.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import ixvelio.app.remove.TestIxveLioApplication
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
import retrofit2.http.GET
import javax.imageio.ImageIO

/**
 * The app's full-URL catalogue call, through Retrofit built as the app builds it (Gson, coroutine Deferred
 * adapter, base_endpoint) with BackendRedirect, reaches the backend stand-in that the app's start brought up.
 */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    interface Api {
        @GET("https://assets.image-studio.example/removebg/backgrounds.json")
        fun getBackgrounds(): Deferred<Response<JsonObject>>
    }

    private lateinit var server: BackendServer
    private lateinit var client: OkHttpClient
    private lateinit var api: Api

    @Before
    fun startBackend() {
        val base = RuntimeEnvironment.getApplication().getString(R.string.base_endpoint)
        server = (RuntimeEnvironment.getApplication() as TestIxveLioApplication).backend
        client = OkHttpClient.Builder().addInterceptor(BackendRedirect(base)).build()
        api = Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().create(Api::class.java)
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
