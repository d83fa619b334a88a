/*
 * Abstract ItemHolder base adding no members of its own.
 */
package app.session;

import app.tasks.ItemHolder;

public abstract class BaseSession implements ItemHolder {
}
