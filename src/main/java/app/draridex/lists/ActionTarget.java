/*
 * Empty interface with no methods; ItemLongClickListener casts its target to it in mode 0.
 */
package app.draridex.lists;

public interface ActionTarget
{
}
