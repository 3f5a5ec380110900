package push.client;

/**
 * PushListenerインターフェース
 */
public interface PushListener {

	/**
	 * オープン結果登録の応答を受信するメソッド<br>
	 */
	void onOpenResult();

	/**
	 * レジストレーションの結果の応答を受信するメソッド<br>
	 *
	 * @param [in] aErrCode エラーコード
	 * @param [in] aIsPermission TRUE：オプトイン許可 FALSE：オプトイン拒否
	 */
	void onRegisterResult(final String aErrCode, final boolean aIsPermission);

	/**
	 * オプトイン確認結果の応答を受信するメソッド<br>
	 *
	 * @param [in] aErrCode エラーコード
	 * @param [in] aIsPermission TRUE：オプトイン許可 FALSE：オプトイン拒否
	 */
	void onPermissionResult(final String aErrCode, final boolean aIsPermission);
}
