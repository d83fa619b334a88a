/*
 * Caches the device's current UTC offset in minutes and a lowercase language-country tag from the
 * default locale. refresh() recomputes both and always returns false. The getters run the base
 * checkInitialized() before returning the cached fields.
 */
package app.tasks;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import text.StringUtils;

public final class LocalTimeInfo extends TimeBase {

	public long offsetMinutes;
	public String localeTag;

	@Override
	public final boolean refresh() {
		final Calendar instance = Calendar.getInstance();
		final TimeUnit minutes = TimeUnit.MINUTES;
		// zone offset plus daylight-saving offset, converted to minutes
		this.offsetMinutes = minutes.convert(instance.get(15) + instance.get(16), TimeUnit.MILLISECONDS);
		final Locale locale = Locale.getDefault();
		final String language = locale.getLanguage();
		final Locale english = Locale.ENGLISH;
		// Lowercasing with Locale.ENGLISH keeps the result independent of the device's own case
		// rules, such as Turkish dotted and dotless i.
		final String languageCode = language.toLowerCase(english);
		final String countryCode = locale.getCountry().toLowerCase(english);
		final int languageLength = String.valueOf(languageCode).length();
		final int countryLength = String.valueOf(countryCode).length();
		// The builder is sized to the exact result length; en_US gives "en-us", and a locale with
		// no country gives "en-".
		this.localeTag = StringUtils.concat(new StringBuilder(languageLength + 1 + countryLength), languageCode, "-", countryCode);
		return false;
	}

	public final String getLocaleTag() {
		this.checkInitialized();
		return this.localeTag;
	}

	public final long getOffsetMinutes() {
		this.checkInitialized();
		return this.offsetMinutes;
	}

	public LocalTimeInfo(final CheckedChangeListener service) {
		super(service);
	}
}
