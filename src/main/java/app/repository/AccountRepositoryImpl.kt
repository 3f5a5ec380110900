package app.repository

import app.mission2.UserConfig
import kotlinx.serialization.json.JsonBuilder

public class AccountRepositoryImpl {
  private object JsonSetup : Function1<JsonBuilder, Unit> {
    public override operator fun invoke(builder: JsonBuilder) {
      builder.c = true
    }
  }

  private suspend fun saveTroublesToDb(selected: List<Trouble>, replace: Boolean) {
    // Convert the selected troubles to database rows before persisting.
    val list = selected.map { t ->
      UserConfig(t.troubleId, t.troubleName, t.troubleImage, t.troubleSelect, t.displayOrder)
    }
    // Clearing before insertAll drops rows missing from selected, so an empty selection with
    // replace leaves the table empty.
    if (replace) {
      this.troubleDao.clear()
    }
    this.troubleDao.insertAll(list)
  }
}
