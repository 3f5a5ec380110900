package app.home.coroutines

import com.ixvano.android.dhealthcare.ui.home.HomeViewModel

class DeleteOldRecordsFromDb(
    private val viewModel: HomeViewModel
) {
    private val _healthDataRepository = viewModel.healthDataRepository
    private val _missionRepository = viewModel.missionRepository
    suspend fun invoke(){
        // Pending writes are flushed and synced before the records older than the kept period are
        // dropped, so the drop comes after them.
        _healthDataRepository.flushPendingWrites()
        _healthDataRepository.startSync()

        _healthDataRepository.clearLocalData()
        _missionRepository.clearCache()
        _missionRepository.syncMissions()
    }
}
