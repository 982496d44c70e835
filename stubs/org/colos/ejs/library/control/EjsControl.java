// Stand-in for the EJS class org.colos.ejs.library.control.EjsControl: the table of named variables
// that binds the model to the elements of its view.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String replaceName, Frame ownerFrame) { }

  /** Copies the model's variables into the table */
  public abstract void propagateValues();
  /** Copies a variable of the table back into the model */
  public abstract void read(String name);

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void addListener(String name) { listeners.add(name); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { } // resources come from the class path
  public void addElementsMenuEntries() { } // the stand-in has no pop-up menus
  public void initialize() { } // the table starts empty and is filled by update()
  public void reset() { } // the elements hold no state beyond their properties

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void setValue(String name, Object value) {
    values.put(name, value);
    for (ControlElement element : elements.values()) element.variableChanged(name, value);
  }

  boolean hasVariable(String name) { return values.containsKey(name); }
  Object getObject(String name) { return values.get(name); }
  public Value getValue(String name) { return new Value(values.get(name)); }
  public double getDouble(String name) { return ControlElement.toDouble(values.get(name)); }
  public int getInt(String name) { return (int) getDouble(name); }
  public boolean getBoolean(String name) { return ControlElement.toBoolean(values.get(name)); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** The user changed an element: its variable takes the new value (when there is one), then its actions run */
  void userChanged(ControlElement element, Object value, String action) {
    String variable = element.variable();
    if (value != null && variable != null) {
      setValue(variable, value);
      if (listeners.contains(variable)) read(variable);
    }
    if (!updateSimulation) return;
    element.run(action);
    element.run("_ejs_SecondAction_");
  }

  /** Calls "target.method()", or "method()" on the simulation; the %...% of an expression are left out */
  Object call(String call) {
    String name = call.replace("%", "").replace("()", "").trim();
    int dot = name.lastIndexOf('.');
    Object target = targets.get(dot < 0 ? "_simulation" : name.substring(0, dot));
    try {
      Method method = target.getClass().getMethod(name.substring(dot + 1));
      method.setAccessible(true);
      return method.invoke(target);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException("Cannot call " + call, exception);
    }
  }

  public static class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }
}
