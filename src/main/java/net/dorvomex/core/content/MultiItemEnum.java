package net.dorvomex.core.content;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This annotation is used to define for an Item what is the metadata the sub-items of it correspond to
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MultiItemEnum {
	/**
	 * @return The enumeration that lists all the sub-variant items, to fetch the subtype name from
	 */
	Class<? extends IMultiItemEnum> value();
}
