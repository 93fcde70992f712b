package app.base;

/**
 * The abstract contract for the view-model factory, made up only of the listed interfaces.
 */
public abstract class ViewModelFactoryBase implements od.d_2.a_2, rd.a_2 {
}
