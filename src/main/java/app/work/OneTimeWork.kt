/*
 * Builds a one-time work request. Builder hands its a, b and c to the s_2 base constructor, and
 * c() creates the request from that builder.
 */
package app.work

import androidx.work.`OneTimeWorkRequest$ParseException`
import androidx.work.OverwritingInputMerger
import androidx.work.ListenableWorker as c_2
import app.work.s_2

class OneTimeWork(builder: Builder) : s_2(builder.a, builder.b, builder.c) {

    companion object

    class Builder(executor: Class<out c_2>) :
            s_2.a_2<Builder, OneTimeWork>(executor) {

        init {
            // Each builder starts with b.d set to the OverwritingInputMerger class name, stored as
            // a string.
            b.d = OverwritingInputMerger::class.java.name
        }

        override fun d(): Builder = this

        /**
         * Returns null only when the constructor throws the named ParseException type.
         */
        override fun c(): OneTimeWork? = try {
            OneTimeWork(this)
        } catch (e: `OneTimeWorkRequest$ParseException`) {
            null
        }
    }
}
