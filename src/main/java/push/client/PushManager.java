/*
 * Builds push-key registration and open-result requests, sends each one on its own background
 * thread, and reports the outcome to a PushListener on the main thread. create checks its inputs
 * and returns a configured manager, which it also stores in the static instance field.
 * registerPushKey and sendPushOpen fill a request model from the manager's fields and the stored
 * preferences, wrap it in a RequestCallable inside a ResultFuture, and hand it to a fresh
 * executor. When the request finishes, ResultFuture.done calls postResult, which posts an Envelope
 * to the shared MainHandler; handleMessage then calls handleResponse, which updates the stored
 * permission flag and data ID and picks the listener callback by the model's type. The preference
 * keys KEY_APLBASE_DATA_ID and KEY_APLBASE_PERMISSION carry state between these steps.
 */
package push.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.b80;
import com.ixvano.android.library.aplbasepush.APLBase$Exception;
import com.ixvano.android.library.aplbasepush.connection.InquiryPermissionModel$NullPointerException;
import com.ixvano.android.library.aplbasepush.connection.PushKeyModel$NullPointerException;
import com.ixvano.android.library.aplbasepush.connection.PushOpenModel$ArrayOutOfBoundsException;
import com.ixvano.android.library.aplbasepush.util.PreferenceHelper$IOException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import app.pushapi.ApiClient;
import app.pushapi.ApiCall;
import app.pushapi.ConsentInfoRequest;
import app.pushapi.ConsentResponse;
import app.pushapi.OpenResultRegistration;
import app.pushapi.PushKeyRegistration;
import app.pushapi.PushKeyResponse;
import yf.PreferenceStore;

/**
 * APLBasePush SDK PushManagerクラス
 */
public final class PushManager {

	/**
	 * PushManagerイベントクラス
	 */
	public static final class Envelope<BaseModel> {

		/** PushManagerインスタンス */
		public final PushManager client;

		/** モデルインスタンス */
		public final BaseModel model;

		/**
		 * コンストラクタ<br>
		 *
		 * @param [in] aClient 要求結果受領時の通知先
		 * @param [in] aModel 通信に成功したモデル
		 */
		public Envelope(PushManager aClient, BaseModel aModel) {
			// handleMessage reads client to find the manager whose handleResponse receives the
			// result, so each result reaches the manager that sent it rather than whatever the
			// static instance currently holds.
			client = aClient;
			model = aModel;
		}
	}

	/**
	 * MainHandlerクラス<br>
	 * メインスレッドのLooperに関連づけ、HandlerMessageのイベントをPushManagerにディスパッチする
	 */
	public static final class MainHandler extends Handler {

		/**
		 * コンストラクタ<br>
		 * メインスレッドのlooperを指定するコンストラクター
		 *
		 * @param [in] aLooper messageの処理を担当するスレッドのlooper
		 */
		public MainHandler(final Looper aLooper) {
			// postResult always passes the main looper, so handleMessage, and with it every
			// listener callback made after a background request, runs on the main thread.
			super(aLooper);
		}

		/** イベントを受け取るメソッド */
		@Override
		public final void handleMessage(final Message aMessage) {
			try {
				// 渡されたイベントを取り出す
				Envelope temp = (Envelope) aMessage.obj;

				// Only what 1, the value postResult sends, is dispatched and any other value is
				// ignored, so a new message kind needs both a case here and a matching
				// obtainMessage call.
				switch(aMessage.what) {
					case 1:
						temp.client.handleResponse((ApiCall) temp.model);
						break;
					default:
						break;
				}
			} catch(APLBase$Exception e) {
				// APLBase.Exceptionを捕捉する
			}
		}
	}

	/**
	 * RequestCallableクラス<br>
	 * 非同期通信を実行する。<br>
	 * 単一のモデルを通信し、そのモデルを返却する
	 */
	public final class RequestCallable implements Callable<ApiCall> {

		/** モデルインスタンス */
		public final ApiCall[] models;

		/**
		 * コンストラクタ<br>
		 * デバイスキー登録、オープン結果登録の通信用モデル
		 *
		 * @param ApiCall モデルインスタンス
		 */
		public RequestCallable(ApiCall[] aModels) {
			super();

			// call sends only the first element, and every array built in this class holds exactly
			// one model.
			models = aModels;
		}

		/**
		 * Connectionを実行するメソッド<br>
		 * 渡された要求をパラメータとして、通信を実行する
		 *
		 * @return ApiCall 通信に成功したモデル
		 */
		@Override
		public final ApiCall call() {
			// Stays null when models is null or sendRequest throws APLBase$Exception, so a failed
			// send reaches done as a null value rather than as an exception.
			ApiCall model = null;

			if(models != null) {

				try {
					// Uses the outer manager's context, token, deviceId and requestTracker as set
					// by create. The same model object is returned, and handleResponse later reads
					// its error code and response from it.
					new ApiClient(context)
							.sendRequest(models[0], token, deviceId, requestTracker);
					model = models[0];

				} catch(APLBase$Exception e) {
					// APLBase.Exceptionを捕捉する
				}
			}

			return model;
		}
	}

	/**
	 * ResultFutureクラス
	 */
	public final class ResultFuture extends FutureTask<ApiCall> {

		/**
		 * コンストラクタ<br>
		 *
		 * @param 各プッシュ通信実行クラスのインスタンス
		 */
		public ResultFuture(RequestCallable aCallable) {
			super(aCallable);
		}

		/** PostResultメソッド */
		@Override
		public final void done() {
			// done runs on the executor thread after call returns, so get does not block here; its
			// value goes to postResult to cross over to the main thread.
			try {
				ApiCall model = get();
				try {
					postResult(model);
				} catch(APLBase$Exception e) {
					// APLBase.Exceptionを捕捉する
				}
			} catch(ExecutionException e) {
				// An exception escaping call, or an interrupt, ends here without posting anything,
				// so the listener gets no callback for that request.
				e.toString();
			} catch(InterruptedException e) {
				e.toString();
			}
		}
	}

	/** PushManagerインスタンス */
	public static PushManager instance;

	/** メインスレッドのイベントをディスパッチするハンドラ */
	public static MainHandler mainHandler;

	/** コンテキスト */
	public Context context;

	/** 電話番号 */
	public String phoneNumber;

	/** アプリケーションキー */
	public String appKey;

	/** デバイストークン */
	public String token;

	/** デバイスID */
	public String deviceId;

	/** プッシュメッセージ通信結果を受け取るリスナ */
	public PushListener listener;

	/** 通信処理に渡すオブジェクト */
	public com.bumptech.glide.manager.c_2 requestTracker;

	/**
	 * マルチスレッドからメインスレッドにイベントを渡して実行するメソッド<br>
	 * メインスレッドのLooperに関連づけして、HandlerMessageのイベントをPushManagerインスタンスにディスパッチする
	 *
	 * @param [in] aModel 通信に成功したモデル
	 */
	public final void postResult(ApiCall aModel) {
		try {
			// The class lock stops two worker threads from each creating a handler; mainHandler is
			// static, so every PushManager shares the same one.
			synchronized(PushManager.class) {

				if(mainHandler == null) {
					mainHandler = new MainHandler(Looper.getMainLooper());
				}
			}
			// what 1 matches the single case in MainHandler.handleMessage, and the Envelope
			// carries this manager so that its own listener is called.
			mainHandler.obtainMessage(1, new Envelope(this, aModel))
					.sendToTarget();

		} catch(APLBase$Exception e) {
			// APLBase.Exceptionを捕捉する
		}
	}

	/**
	 * 非同期イベントのレスポンスを処理するメソッド<br>
	 * 非同期通信の結果を、プッシュメッセージ受信リスナーに返却する
	 *
	 * @param [in] 各プッシュイベントの通信結果
	 */
	public final void handleResponse(ApiCall aModel) {
		// errorCode is passed unchanged to onRegisterResult and onPermissionResult, including when
		// it is null or empty.
		String errorCode = aModel.getErrorCode();
		String errorMessage = aModel.getErrorMessage();

		if(!TextUtils.isEmpty(errorCode)) {
			// The data-not-found server code removes the stored data ID, so a later
			// registerPushKey omits dataId unless a new one is stored; commit writes
			// synchronously, unlike the apply calls below.
			if(("SRV_ERR999999999").equals(errorCode)) {
				// データが無い場合は保存済みのDataIDを削除する
				PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
				try {
					SharedPreferences.Editor editor = preferenceStore.preferences.edit();
					editor.remove("KEY_APLBASE_DATA_ID");
					editor.commit();
				} catch(PreferenceHelper$IOException e) {
				}
			}
			
			if(("LIB_ERR999999999").equals(errorCode)) {
				TextUtils.isEmpty(errorMessage);
			} else if(("LIB_ERR800000004").equals(errorCode)) {
				TextUtils.isEmpty(errorMessage);
			} else {
				toErrorMessage(errorCode);
			}
		}

		// Starts true, and each branch below only clears it, except that a server flag of 1 sets
		// it true explicitly.
		boolean isPermission = true;

		if(aModel instanceof PushKeyRegistration) {
			// デバイスKey登録の場合
			PushKeyResponse model = null;

			// 通信成功したモデル取得
			PreferenceStore preferenceStore = PreferenceStore.getInstance(
					context);
			try {
				// The response is used only when it has the expected type; a missing or different
				// response leaves model null and falls through to the stored-permission branch.
				b80 response = aModel.response;
				if(response instanceof PushKeyResponse) {
					model = (PushKeyResponse) response;
				}
			} catch(PushKeyModel$NullPointerException e) {
				// NullPointerExceptionを捕捉する
			}

			if(model != null) {
				// サーバからオプトイン判定情報が返された場合

				String permissionFlag = model.permissionFlag;

				// A server flag of "1" stores 1 and reports true, "0" stores 0 and reports false,
				// and any other number reports false without changing the store. A non-numeric
				// flag makes Integer.parseInt throw NumberFormatException, which nothing in this
				// method catches.
				if(!TextUtils.isEmpty(permissionFlag) ){
					// オプトイン判定情報が値を持つ場合

					if(Integer.parseInt(permissionFlag) == 1) {
						// オプトイン判定情報が「1」の場合
						isPermission = true;

						try {
							preferenceStore.preferences.edit()
									.putInt("KEY_APLBASE_PERMISSION", 1).apply();
						} catch(PreferenceHelper$IOException e) {
						}
					} else {
						if(Integer.parseInt(permissionFlag) == 0) {
							// オプトイン判定情報が「0」の場合
							try {
								preferenceStore.preferences.edit()
										.putInt("KEY_APLBASE_PERMISSION", 0).apply();
							} catch(PreferenceHelper$IOException e) {
							}
						}
						isPermission = false;
					}
				} else {
					// オプトイン判定情報が持たない場合
					if(getPermission(context) != 1) {
						// Without a server flag the stored value decides: only a stored 1 keeps
						// true, while 0 or the default 2 gives false.
						isPermission = false;
					}
				}

				// A non-empty data ID from the server replaces the stored one, which
				// registerPushKey and sendPushOpen later copy into their requests.
				if(!TextUtils.isEmpty(model.dataId)) {
					// DataIDが値を持つ場合

					String aDataId = model.dataId;
					try {
						preferenceStore.preferences.edit()
								.putString("KEY_APLBASE_DATA_ID", aDataId).apply();
					} catch(PreferenceHelper$IOException e) {
					}
				}
			} else {
				// サーバからオプトイン判定情報が返されなかった場合
				if(getPermission(context) != 1) {
					isPermission = false;
				}
			}
			// Called whether or not errorCode is set, so the listener has to check the code itself
			// to tell success from failure.
			if(listener != null) {
				listener.onRegisterResult(errorCode, isPermission);
			}
		} else if(aModel instanceof OpenResultRegistration) {
			// オープン結果登録の場合
			if(listener != null) {
				// Open results carry no arguments, so the listener learns only that the request
				// finished, not whether it succeeded.
				listener
						.onOpenResult();
			}
		} else if(aModel instanceof ConsentInfoRequest) {
			// オプトイン判定の場合
			ConsentResponse model = null;

			try {
				b80 response = aModel.response;
				if(response instanceof ConsentResponse) {
					model = (ConsentResponse) response;
				}
			} catch(InquiryPermissionModel$NullPointerException e) {
				// NullPointerExceptionを捕捉する
			}

			// Uses the same decision as key registration, except that the server flag is only
			// reported and never written to the preferences.
			if(model != null) {
				// サーバからオプトイン判定情報が返された場合
				String permissionFlag = model.permissionFlag;

				if(!TextUtils.isEmpty(permissionFlag)) {
					// オプトイン判定情報が値を持つ場合
					if(Integer.parseInt(permissionFlag) == 1) {
						// オプトイン判定情報が「1」の場合
						isPermission = true;
					} else {
						Integer.parseInt(permissionFlag);
						isPermission = false;
					}
				} else {
					// オプトイン判定情報が持たない場合
					if(getPermission(context) != 1) {
						isPermission = false;
					}
				}
			} else {
				// サーバからオプトイン判定情報が返されなかった場合
				if(getPermission(context) != 1) {
					isPermission = false;
				}
			}
			if(listener != null) {
				listener.onPermissionResult(errorCode, isPermission);
			}
		}
	}

	/**
	 * APLBase SDKが提供するファクトリメソッド。<br>
	 * アプリケーションはこのメソッドを使用して「PushManager」を取得する。<br>
	 * メソッド呼び出しの度に、新しいPushManagerを生成する。
	 *
	 * @param Context　コンテキスト
	 * @param String 端末の電話番号
	 * @param String アプリケーションキー
	 * @param String デバイストークン
	 * @param Listener  プッシュメッセージ通信結果を受け取るリスナ
	 * @return プッシュ通信を実行するPushManagerインスタンスの取得をする。パラメータ不整合時はNullを返す<br>
	 */
	public static PushManager create(Context aContext,
								final String aPhoneNumber,
								final String aAppKey,
								final String aDeviceToken,
								final PushListener aListener) {
		// Checks come in this order: the phone number must be exactly 11 characters, the app key 1
		// to 256 characters, and the token non-empty. Any failure, or a null context or listener,
		// returns null and leaves the static instance unchanged.
		if(!isCorrectPhoneNumberFormat(aPhoneNumber) ||
				!isCorrectAppKeyFormat(aAppKey) ||
				!isCorrectDeviceTokenFormat(aDeviceToken)) {
			return null;
		}

		if(aContext == null || aListener == null) {
			// aContextもしくはlistenerがnullの場合、処理を終了する
			return null;
		}

		// Each successful call builds a new manager and overwrites the static instance. Managers
		// created earlier keep working with their own listener, because each posted Envelope
		// carries its sender.
		instance = new PushManager();
		instance.context = aContext;
		instance.phoneNumber = aPhoneNumber;
		instance.appKey = aAppKey;
		instance.token = aDeviceToken;
		// deviceId starts null and is not assigned anywhere else in this class, so RequestCallable
		// always passes null for it.
		instance.deviceId = null;
		instance.listener = aListener;
		instance.requestTracker = new com.bumptech.glide.manager.c_2();

		Objects.toString(instance);

		SharedPreferences preferences =
				PreferenceStore.getInstance(aContext).preferences;

		try {
			preferences.getString("KEY_APLBASE_DATA_ID", null);
			preferences.getString("KEY_APLBASE_DATA_ID", null);
		} catch(PreferenceHelper$IOException e) {
		}

		return instance;
	}

	/**
	 * 電話番号の形式チェックを実施<br>
	 * 11桁であることが条件
	 *
	 * @param aPhoneNumber 電話番号
	 * @return false 電話番号の不整合
	 */
	private static boolean isCorrectPhoneNumberFormat(final String aPhoneNumber) {
		// Only the length is checked, not the characters: "12345678901" (11 characters) passes,
		// while null or a 10- or 12-character string returns false.
		boolean isCorrectFlag = true;

		try {
			if(!TextUtils.isEmpty(aPhoneNumber)
					&& aPhoneNumber.length() == 11) {
				return isCorrectFlag;
			}
		} catch(APLBase$Exception exp) {
		}

		isCorrectFlag = false;
		return isCorrectFlag;
	}

	/**
	 * アプリケーションキーの形式チェックを実施する<br>
	 * 1文字以上、256文字内を有効とする
	 *
	 * @param aAppKey アプリケーションキー
	 * @return false アプリケーションキーの不整合
	 */
	private static boolean isCorrectAppKeyFormat(final String aAppKey) {
		boolean isCorrectFlag = true;

		try {
			// The effective rule is 1 to 256 characters, so a 256-character key passes and a
			// 257-character key returns false.
			if(!TextUtils.isEmpty(aAppKey)
					&& aAppKey.length() >= 1
					&& aAppKey.length() <= 256) {
				return isCorrectFlag;
			}
		} catch(APLBase$Exception exp) {
			// APLBase.Exceptionを捕捉する
		}

		isCorrectFlag = false;
		return isCorrectFlag;
	}

	/**
	 * デバイストークンの形式チェックを実施<br>
	 * 空でないことを条件とする
	 *
	 * @param aToken デバイストークン
	 * @return false デバイストークンの不整合
	 */
	private static boolean isCorrectDeviceTokenFormat(final String aToken) {
		try {
			// Any non-empty token passes, whatever its length or content.
			if(TextUtils.isEmpty(aToken)) {
				return false;
			}
		} catch(APLBase$Exception exp) {
			return false;
		}

		return true;
	}

	/**
	 * デバイスKeyを登録する
	 *
	 * @param preFlag RuntimePermission許可状態
	 * @param deviceKeyModel デバイスKeyModel
	 */
	public final void registerPushKey(final boolean preFlag,
								final PushKeyRegistration deviceKeyModel) {
		try {
			ApiClient manager =
					new ApiClient(context);

			// With no network nothing is sent; the listener gets LIB_ERR800000001 at once on the
			// calling thread, with preFlag echoed back as the permission result.
			if(manager.isNetworkAvailable()) {
				// ネットワークの接続状態判定に使用する<br>
				// 接続状態があれば実行、なければそのまま処理終了
				PreferenceStore preferenceStore =
						PreferenceStore.getInstance(context);
				// serviceId carries the phone number and registrationId the app key given to
				// create, while packageName comes from the context.
				try {
					// 電話番号をセットする
					deviceKeyModel.serviceId = phoneNumber;
				} catch(PushKeyModel$NullPointerException e) {
					// NullPointerExceptionを捕捉する
				}
				String aAppIdStr = null;
				try {
					// アプリケーションIDをセットする
					aAppIdStr = context.getPackageName();
				} catch(APLBase$Exception e) {
					// APLBase.Exceptionを捕捉する
				}
				try {
					deviceKeyModel.packageName = aAppIdStr;
				} catch(PushKeyModel$NullPointerException e) {
					// NullPointerExceptionを捕捉する
				}
				String sharedPrefDataId = null;

				// プリファレンス内にDataIDが存在しない場合は
				// データIDをセットしない
				SharedPreferences preferences = preferenceStore.preferences;
				try {
					preferences.getString("KEY_APLBASE_DATA_ID", null);
					// The data ID saved by an earlier handleResponse is sent only when it is
					// non-empty, so the first registration goes out without a dataId.
					sharedPrefDataId = preferences.getString("KEY_APLBASE_DATA_ID", null);
				} catch(PreferenceHelper$IOException e) {
				}

				if(!TextUtils.isEmpty(sharedPrefDataId)) {
					try {
						deviceKeyModel.dataId = sharedPrefDataId;
					} catch(PushKeyModel$NullPointerException e) {
						// NullPointerExceptionを捕捉する
					}
				}
				try {
					deviceKeyModel.registrationId = appKey;
				} catch(PushKeyModel$NullPointerException e) {
					// NullPointerExceptionを捕捉する
				}
				String aIsEnableGdsStr = null;

				// The caller's runtime-permission state is sent as the string "1" for true or "0"
				// for false.
				aIsEnableGdsStr = String.valueOf(preFlag ? 1 : 0);

				try {
					deviceKeyModel.permissionFlag = aIsEnableGdsStr;
				} catch(PushKeyModel$NullPointerException e) {
					// NullPointerExceptionを捕捉する
				}

				String appVersion = "";
				try {
					PackageManager packageManager = context.getPackageManager();
					String packageName = null;
					try {
						packageName =
								context.getPackageName();
					} catch(APLBase$Exception e) {
						// APLBase.Exceptionを捕捉する
					}
					PackageInfo packageInfo  =
							packageManager.getPackageInfo(packageName, 0);
					long versionCode;
					// From API 28 the long version code is masked to its low 32 bits, the part
					// that versionCode reports on older releases. For example, 0x0000000100000457
					// becomes 1111.
					if(Build.VERSION.SDK_INT >=
							Build.VERSION_CODES.P) {
						long longMaxPointNegative = 0xffffffffL;
						versionCode = packageInfo.getLongVersionCode() & longMaxPointNegative;
					} else {
						versionCode = packageInfo.versionCode;
					}
					// Codes with fewer than four digits are not sent: 1111 gives appVerCode
					// "1111", while 999 leaves appVersion empty and appVerCode unset.
					if(String.valueOf(versionCode).length() >= 4) {
						appVersion = String.valueOf(versionCode);
					}
				} catch(PackageManager.NameNotFoundException e) {
					// If the package is not found, appVersion stays empty and appVerCode is not
					// set.
					e.getMessage();
				}
				if(!TextUtils.isEmpty(appVersion)) {
					try {
						deviceKeyModel.appVerCode = appVersion;
					} catch(PushKeyModel$NullPointerException e) {
						// NullPointerExceptionを捕捉する
					}
				}

				// Each request gets a new single-thread executor running one task. shutdown lets
				// that task finish and then ends the thread, so requests from separate calls can
				// run at the same time.
				ExecutorService executor = Executors.newSingleThreadExecutor();
				executor.execute(new ResultFuture(new RequestCallable(
						new PushKeyRegistration[]{deviceKeyModel})));
				executor.shutdown();
			} else {
				// ネットワーク接続ができない為、処理を中断する
				if(listener != null) {
					toErrorMessage("LIB_ERR800000001");
					listener.onRegisterResult("LIB_ERR800000001", preFlag);
				}
			}
		} catch(APLBase$Exception e) {
			// APLBase.Exceptionを捕捉する
		}
	}

	/**
	 * アプリケーションがプリファレンスからオプトイン許可状態を取得するための関数
	 * @param Context　コンテキスト
	 * @return オプトイン許可状態
	 */
	public static int getPermission(Context context) {
		// フラグが存在しない場合のデフォルト値は2

		if(context == null){
			// A null context returns 2, the same value as an unset flag, so callers cannot tell
			// the two cases apart.
			return 2;
		}

		int permission = 0;
		try {
			PreferenceStore preferenceStore =
					PreferenceStore.getInstance(context);

			SharedPreferences preferences = preferenceStore.preferences;
			try {
				preferences.getInt("KEY_APLBASE_PERMISSION", 2);
				preferences.getInt("KEY_APLBASE_PERMISSION", 2);
			} catch(PreferenceHelper$IOException e) {
			}

			SharedPreferences permissionPreferences = preferenceStore.preferences;
			try {
				permissionPreferences.getInt("KEY_APLBASE_PERMISSION", 2);
				// Returns the stored flag, or 2 when it is unset; permission stays 0 only if
				// reading throws.
				permission = permissionPreferences.
						getInt("KEY_APLBASE_PERMISSION",2);
			} catch(PreferenceHelper$IOException e) {
			}
		} catch(APLBase$Exception e) {
		}

		return permission;
	}

	/**
	 * アプリケーションがプッシュメッセージの開封結果を連携する場合に使用する関数<br>
	 * 開封後に開発者が作成したアプリケーションから開封結果を連携する場合に使用してください<br>
	 * データIDなど必須項目が設定されていない場合は要求しない<br>
	 *
	 * @param [in]  aDeliverStart 配信開始時刻
	 * @param [in]  aCheckApp     開封時刻
	 * @param [in]  aDataId       データID
	 */
	public final void sendPushOpen(final long aDeliverStart,
							final long aCheckApp,
							final String aDataId) {
		boolean isCorrectDataIdFromat = true;
		try {
			// The data ID must be exactly 10 characters. Otherwise onOpenResult fires at once and
			// nothing is sent, so the listener gets the same callback as for a completed request.
			if(TextUtils.isEmpty(aDataId) || aDataId.length() != 10) {
				isCorrectDataIdFromat = false;
			}
		} catch(APLBase$Exception e) {
			isCorrectDataIdFromat = false;
		}
		if(!isCorrectDataIdFromat) {
			if(listener != null) {
				listener
						.onOpenResult();
			}
			return;
		}

		String deliverStart = null;
		try {
			boolean isCorrectDeliverStart = true;
			// A zero or negative time leaves deliverStart null, so notifiedTime is sent as null. A
			// positive epoch-millisecond value is formatted as yyyyMMddHHmmss in the device's
			// default time zone; Locale.JAPAN does not change the zone.
			if(aDeliverStart <= 0) {
				isCorrectDeliverStart = false;
			}
			if(isCorrectDeliverStart) {
				Date d = new Date();
				d.setTime(aDeliverStart);
				SimpleDateFormat df = new
						SimpleDateFormat("yyyyMMddHHmmss",
						Locale.JAPAN);
				deliverStart = df.format(d);
			}
		} catch(APLBase$Exception e) {
			// APLBase.Exceptionを捕捉する
		}

		String checkApp = null;
		try {
			boolean isCorrectCheckApp = true;
			// The opened time follows the same rule: zero or negative gives a null openedTime.
			if(aCheckApp <= 0) {
				isCorrectCheckApp = false;
			}
			if(isCorrectCheckApp) {
				Date d = new Date();
				d.setTime(aCheckApp);
				SimpleDateFormat df = new
						SimpleDateFormat("yyyyMMddHHmmss",
						Locale.JAPAN);
				checkApp = df.format(d);
			}
		} catch(APLBase$Exception e) {
			// APLBase.Exceptionを捕捉する
		}
		ApiClient apiClient = new ApiClient(context);
		if(apiClient.isNetworkAvailable()) {
			// ネットワーク接続があれば
			PreferenceStore preferenceStore =
					PreferenceStore.getInstance(context);
			OpenResultRegistration openResultModel =
					new OpenResultRegistration();
			try {
				openResultModel.serviceId = phoneNumber;
			} catch(PushOpenModel$ArrayOutOfBoundsException e) {
			}
			String aAppIdStr = null;
			try {
				aAppIdStr = context.getPackageName();
			} catch(APLBase$Exception e) {
				// APLBase.Exceptionを捕捉する
			}
			try {
				openResultModel.packageName = aAppIdStr;
			} catch(PushOpenModel$ArrayOutOfBoundsException e) {
			}
			// The caller's data ID goes in messageId, while dataId holds the ID stored by a
			// previous key registration and is set only when that ID is non-empty.
			try {
				// DataIDをセットする
				openResultModel.messageId = aDataId;
			} catch(PushOpenModel$ArrayOutOfBoundsException e) {
			}

			String sharedPrefDataId = null;
			SharedPreferences preferences = preferenceStore.preferences;
			try {
				preferences.getString("KEY_APLBASE_DATA_ID", null);
				sharedPrefDataId = preferences.getString("KEY_APLBASE_DATA_ID", null);
			} catch(PreferenceHelper$IOException e) {
			}


			if(!TextUtils.isEmpty(sharedPrefDataId)) {
				// プリファレンス内のDataIDをセットする
				try {
					openResultModel.dataId = sharedPrefDataId;
				} catch(PushOpenModel$ArrayOutOfBoundsException e) {
				}
			}

			try {
				openResultModel.registrationId = appKey;
			} catch(PushOpenModel$ArrayOutOfBoundsException e) {
			}

			try {
				// アプリ配信開始日時をセットする
				openResultModel.notifiedTime = deliverStart;
			} catch(PushOpenModel$ArrayOutOfBoundsException e) {
			}

			try {
				// アプリ開封日時をセットする
				openResultModel.openedTime = checkApp;
			} catch(PushOpenModel$ArrayOutOfBoundsException e) {
			}

			// Uses the same one-task executor pattern as registerPushKey; the result arrives in
			// handleResponse's OpenResultRegistration branch.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new ResultFuture(new RequestCallable(
					new OpenResultRegistration[]{openResultModel})));
			executor.shutdown();
		} else {
			// ネットワーク接続ができない為、処理を中断する
			if(listener != null) {
				// When offline, onOpenResult is called directly on the calling thread instead of
				// through the main handler.
				toErrorMessage("LIB_ERR800000001");
				listener
						.onOpenResult();
			}
		}
	}

	/**
	 * エラーコードをエラーメッセージに変換する<br>
	 * SUCCESS000000000～SUCCESS000000003および未対応のコードはnullを返す
	 *
	 * @param aErrCode エラーコード
	 * @return 変換後のエラーメッセージ
	 */
	public static String toErrorMessage(final String aErrCode) {
		String message = null;

		// The first seven characters select the family, and any SRV_ERR code gets a message, with
		// unknown ones falling back to the generic server error. A null code, or one shorter than
		// seven characters, makes this call throw.
		String errorCode = aErrCode.substring(0,7);
		if("SRV_ERR".equals(errorCode)) {
			if("SRV_ERRRA0400001".equals(aErrCode)) {
				message = "パラメータ不足：入力項目の必須パラメータが設定されていません。";
			} else if("SRV_ERRRA0400003".equals(aErrCode)) {
				message = "パラメータ不整合：パラメータの組み合わせが存在しません。";
			} else if("SRV_ERR100000000".equals(aErrCode)) {
				message = "許諾状態が未設定です";
			} else if("SRV_ERR999999999".equals(aErrCode)) {
				message = "データがありません";
			} else {
				message = "サーバエラーが発生しました";
			}
		} else if("SUCCESS000000000".equals(aErrCode)
				|| "SUCCESS000000001".equals(aErrCode)
				|| "SUCCESS000000002".equals(aErrCode)
				|| "SUCCESS000000003".equals(aErrCode)) {
			// 変換対象外のコードはnullで返す
		} else if("LIB_ERR000000001".equals(aErrCode)) {
			message = "必要な情報が不足しています。";
		} else if("LIB_ERR800000001".equals(aErrCode)) {
			// ネットワークの接続ができない場合のエラー
			message = "通信できません。";
		} else if("LIB_ERR800000002".equals(aErrCode)) {
			// 通信処理がタイムアウトした場合のエラー
			message = "タイムアウトが発生しました。";
		} else if("LIB_ERR800000003".equals(aErrCode)) {
			// SSL通信処理中のエラー
			message = "SSL通信のエラーが発生しました。";
		}

		// Any other code, such as LIB_ERR800000004 or LIB_ERR999999999, returns null, just like
		// the four SUCCESS codes.
		return message;
	}
}
