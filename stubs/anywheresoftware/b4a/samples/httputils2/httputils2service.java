// Stand-in for the B4A HttpUtils2 service module: the screens name it as a field type only.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
