/*
 * Starts a fresh server and an in-memory Room database before each test, points the app's hosts at
 * that server through system properties, and builds the real repositories over the app's own
 * Retrofit instances. Each test calls suspend repository methods from Java through await and
 * unwraps ApiResult.Success with value. It then checks that what one call posted comes back,
 * decoded, from another call. The two error tests check that a refused request and an unreachable
 * host come back as ApiResult.Error rather than being thrown.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.data.config.TermVersion;
import app.mission2.BaseResponse;
import app.mission2.DAccount;
import app.mission2.Reward;
import app.mission2.UserConfig;
import app.models.params.PostUserConfigParams;
import app.mission2.GraphDataType;
import app.mission2.GraphRange;
import app.mission2.LifeHabitType;
import app.models.params.PostActivityParams;
import app.mission2.Mission;
import app.mission2.MissionState;
import app.mission2.MissionStateResult;
import app.models.params.PostMissionStateParams;
import app.mylog2.Lottery;
import app.mylog2.MyLogDataList;
import app.mylog2.MyLogGraph;
import app.network.ActivityApi;
import app.network.ApiResult;
import app.network.DAccountApi;
import app.network.HealthApi;
import app.network.HomeApi;
import app.network.MissionApi;
import app.network.RewardApi;
import app.network.TermsApi;
import app.network2.JsonConfigKt;
import app.network2.NetworkModule;

import com.ixvano.android.dhealthcare.data.database.AppDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;

import server.DhcServer;

import java.net.ConnectException;
import java.util.List;
import java.util.Map;

/** Repository calls of each API reach the server replacement and come back decoded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerServerTest {
    private DhcServer server;
    private AppDatabase db;
    private Context context;

    @Before
    public void start() throws Exception {
        server = DhcServer.start(0);
        // Set before any Retrofit is built, because retrofit() runs only inside the tests; the
        // terms test reads dhc.host.json back from these properties to reach the server's admin
        // route.
        for (Map.Entry<String, String> p : server.hostProperties().entrySet()) {
            System.setProperty(p.getKey(), p.getValue());
        }
        context = RuntimeEnvironment.getApplication();
        // In memory, so each test starts with empty tables; main-thread queries are allowed
        // because everything, including the coroutine work, runs on the test thread under
        // runBlocking.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void stop() {
        db.close();
        server.stop();
    }

    /** The app's own Retrofit of each host (app.network2.NetworkModule), over a plain client. */
    private static Retrofit retrofit(String hostKey) {
        // A new client on each call, so tests share no connection pool or cache.
        OkHttpClient client = new OkHttpClient();
        // Only the service and json keys get their own Retrofit; dhc.host.portal and any other key
        // fall through to provideRetrofit.
        switch (hostKey) {
            case "dhc.host.service": return NetworkModule.provideUwRetrofit(client);
            case "dhc.host.json": return NetworkModule.provideJsonRetrofit(client);
            default: return NetworkModule.provideRetrofit(client);
        }
    }

    private AccountRepositoryImpl account() {
        Retrofit portal = retrofit("dhc.host.portal");
        // One portal Retrofit serves both HealthApi and HomeApi, while DAccountApi goes to the
        // service host; the DAOs come from this test's in-memory database.
        return new AccountRepositoryImpl(context, portal.create(HealthApi.class), portal.create(HomeApi.class),
                retrofit("dhc.host.service").create(DAccountApi.class), db.troubleDao(), db.reminderDao());
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<Object>) cont));
    }

    private static <T> T value(ApiResult<? extends T> result) {
        // Fails with the result's text when the call did not succeed, so a server error shows its
        // cause instead of a ClassCastException further on.
        if (!(result instanceof ApiResult.Success)) {
            throw new AssertionError("not a success: " + result);
        }
        return ((ApiResult.Success<? extends T>) result).getValue();
    }

    @Test
    public void healthApi_userConfigsGivesBackWhatWasPosted() throws Exception {
        AccountRepositoryImpl repo = account();
        PostUserConfigParams params = new PostUserConfigParams(repo.getDeviceId(), null, null, null, null, null, true,
                "130010", null, null, null, "55.5", true, null, null, null);
        BaseResponse posted = value(await(c -> repo.postUserConfig(params, c)));
        assertEquals("OK", posted.getResult());
        // The config read back carries the repository's device id and the three values set in the
        // post: "55.5", "130010" and true.
        UserConfig config = value(await(repo::getUserConfig));
        assertEquals(repo.getDeviceId(), config.getDeviceId());
        assertEquals("55.5", config.getGoalWeight());
        assertTrue(config.getAutoLotteryFlag());
        assertEquals("130010", config.getWeatherAreaCode());
    }

    @Test
    public void dAccountApi_accountInfoDecodes() throws Exception {
        AccountRepositoryImpl repo = account();
        PostUserConfigParams params = new PostUserConfigParams(repo.getDeviceId(), null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
        // Stores a config for this device first, carrying only its id; the account info then
        // reports that same id as maskdocomoid.
        value(await(c -> repo.postUserConfig(params, c)));
        DAccount info = value(await(repo::fetchDAccount));
        assertEquals(repo.getDeviceId(), info.getData().getMaskdocomoid());
    }

    @Test
    public void homeAndRewardApi_lotteryDrawsComeBackAsRewards() throws Exception {
        Retrofit portal = retrofit("dhc.host.portal");
        PresentCacheRepository repo = new PresentCacheRepository(context, portal.create(HomeApi.class), portal.create(RewardApi.class));
        // Drawing lottery L1 gives one draw, and the reward list fetched afterwards shows L1 as
        // its first lottery reward, so the two APIs share the server's state.
        Lottery lottery = value(await(c -> repo.findMissionById("L1", c)));
        assertEquals(Integer.valueOf(1), lottery.getLotteryCount());
        Reward reward = value(await(repo::findAllMissionsLocal));
        assertEquals("L1", reward.getResultData().getLotteryReward().get(0).getRewardId());
    }

    @Test
    public void termsApi_versionAndZipFollowTheStoredTerms() throws Exception {
        FileRepositoryImpl repo = new FileRepositoryImpl(context, retrofit("dhc.host.json").create(TermsApi.class));
        // No terms are stored yet, so the version is 0; the admin post of an HTML page below
        // raises it to 1.
        assertEquals(Integer.valueOf(0), ((TermVersion) value(await(repo::fetchTermVersion))).getTermVer());
        // The admin route is not part of the app's APIs, so it is posted with a bare OkHttp call;
        // the path is appended straight to the json host, whose value already ends in a slash.
        new OkHttpClient().newCall(new okhttp3.Request.Builder().url(System.getProperty("dhc.host.json") + "admin/terms")
                .post(okhttp3.RequestBody.create("<p>terms</p>", MediaType.get("text/html"))).build()).execute().close();
        assertEquals(Integer.valueOf(1), ((TermVersion) value(await(repo::fetchTermVersion))).getTermVer());
        ResponseBody zip = (ResponseBody) value(await(repo::downloadTermZip));
        // The zip holds a "term/" folder entry followed by term/term.html; readAllBytes reads only
        // the current entry, so the comparison sees exactly the posted page.
        java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(zip.byteStream());
        assertEquals("term/", in.getNextEntry().getName());
        assertEquals("term/term.html", in.getNextEntry().getName());
        assertEquals("<p>terms</p>", new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
    }

    private VitalRepositoryImpl vital() {
        Retrofit portal = retrofit("dhc.host.portal");
        return new VitalRepositoryImpl(context, portal.create(ActivityApi.class), portal.create(HomeApi.class), db.vitalDao());
    }

    @Test
    public void activityAndHomeApi_postedActivitiesComeBackInDataListAndGraph() throws Exception {
        VitalRepositoryImpl repo = vital();
        // Decoded from JSON rather than built in code, so the serializer's field names are
        // exercised too: a weight of "60.5" measured at noon, +09:00, on May 1.
        PostActivityParams.Record record = JsonConfigKt.getJson().decodeFromString(PostActivityParams.Record.Companion.serializer(),
                "{\"measured_at\":\"2024-05-01T12:00:00+09:00\",\"activity\":{\"weight\":\"60.5\"},"
                        + "\"device_type\":\"MANUAL\",\"device_id\":\"d1\"}");
        BaseResponse saved = value(await(c -> repo.saveActivityToServer(List.of(record), c)));
        assertEquals("OK", saved.getResult());
        // The month "2024-05" holds the May 1 record, so it comes back first in the list.
        MyLogDataList list = value(await(c -> repo.fetchMyLogDataListViewDataFromServer("2024-05", LifeHabitType.WEIGHT, c)));
        assertEquals("60.5", list.getRecords().get(0).getActivity().getWeight());
        // The week from its first day (Monday), as the app asks: one record per day, the reading on its day.
        MyLogGraph graph = value(await(c -> repo.fetchMyLogGraphViewDataFromServer(GraphDataType.WEIGHT, GraphRange.WEEK_DAILY, "2024-04-29", c)));
        assertEquals(7, graph.getRecords().size());
        // Index 2 is May 1: index 0 is 2024-04-29, index 1 is 04-30 and index 2 is 05-01.
        assertEquals("60.5", graph.getRecords().get(2).getWeight());
    }

    @Test
    public void missionApi_achievedMissionsComeBackAsSucceeded() throws Exception {
        MissionRepositoryImpl repo = new MissionRepositoryImpl(context, retrofit("dhc.host.portal").create(MissionApi.class), db.missionDao());
        PostMissionStateParams params = new PostMissionStateParams(List.of(
                new PostMissionStateParams.Mission("M1", MissionState.CLEAR, null, null)));
        // Posting M1 as CLEAR echoes its id back, and the mission list fetched afterwards reports
        // M1 as succeeded.
        MissionStateResult state = value(await(c -> repo.saveRecord(params, c)));
        assertEquals("M1", state.getResultData().get(0).getMId());
        Mission missions = value(await(repo::findAllMissions));
        assertEquals("M1", missions.getResultData().get(0).getMissionId());
        assertEquals(Boolean.TRUE, missions.getResultData().get(0).getMissionSuccess());
    }

    @Test
    public void errors_aRefusedRequestGivesApiResultErrorOfTheHttpException() throws Exception {
        VitalRepositoryImpl repo = vital();
        // The server refuses the non-date "someday" with a 400, and the repository returns it as
        // ApiResult.Error holding the HttpException instead of throwing.
        ApiResult<MyLogGraph> result = await(c -> repo.fetchMyLogGraphViewDataFromServer(GraphDataType.WEIGHT, GraphRange.WEEK_DAILY, "someday", c));
        assertEquals(400, ((HttpException) ((ApiResult.Error) result).getError()).code());
    }

    @Test
    public void errors_anUnreachableHostGivesApiResultErrorOfTheConnectionFailure() throws Exception {
        AccountRepositoryImpl repo = account();
        // With the server stopped, nothing is listening, so the connection itself fails and the
        // error is a ConnectException rather than an HttpException.
        server.stop();
        ApiResult<UserConfig> result = await(repo::getUserConfig);
        assertTrue(((ApiResult.Error) result).getError() instanceof ConnectException);
    }
}
