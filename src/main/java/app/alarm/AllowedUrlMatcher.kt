/*
 * Checks a URL against regular expressions taken from the repository's allergies and tags; any
 * full match gives true, and a null URL gives false.
 */
package app.alarm

import java.util.ArrayList
import java.util.regex.Pattern
import app.repository.HealthRepository

class AllowedUrlMatcher(private val accountRepository: HealthRepository) {

    fun matchesAllowedPattern(url: String?): Boolean {
        val values = ArrayList<String>().apply {
            addAll(accountRepository.allergies)
            addAll(accountRepository.tags)
        }
        return values.any {
            url?.matches(Pattern.compile(it).toRegex()) ?: false
        }
    }
}
