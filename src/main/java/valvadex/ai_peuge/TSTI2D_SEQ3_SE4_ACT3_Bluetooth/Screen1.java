/*
 * Sets up an App Inventor screen that connects to a Bluetooth device picked from a list, switches
 * a lamp through text requests and shows a temperature read back. run(CallContext) declares
 * globals, screen properties, components and handlers. It applies each one at once when the
 * runtime's REPL flag is set, and otherwise queues it on the form's lists. $define then drains
 * those lists in a fixed order, building each component inside its already-built container. At run
 * time dispatchEvent applies the handler bound under Component$Event: the buttons send request
 * frames, and Clock1$Timer polls the link and parses replies through the globals g$message and
 * g$liste.
 */
package valvadex.ai_peuge.TSTI2D_SEQ3_SE4_ACT3_Bluetooth;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form so the runtime treats it as a screen, and implements Runnable so $define can call
 * run(), which executes the declaration body inside a Kawa CallContext. Handlers and property
 * procedures are reachable from Scheme code only through the ModuleMethod objects built in the
 * constructor, so a new handler needs both a method and a procedure object.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the live screen. run(CallContext) resets it to null, and $define assigns
     * this only after the declaration body has finished, so anything reading it during declaration
     * sees null.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument procedures created in the constructor. Each ...InitThunk sets properties
     * immediately in REPL mode, and each matching ...ComponentInitThunk is queued for $define. The
     * two procedures in a pair set identical values, so a change to one belongs in both or the
     * live-testing screen and the built screen differ. nullValueThunk, blankMessageThunk and
     * blankListThunk compute starting values for globals.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod imageComponentInitThunk = null;
    static ModuleMethod buttonLedInitThunk = null;
    static ModuleMethod buttonLedComponentInitThunk = null;
    static ModuleMethod horizontal2InitThunk = null;
    static ModuleMethod horizontal2ComponentInitThunk = null;
    static ModuleMethod verticalInitThunk = null;
    static ModuleMethod verticalComponentInitThunk = null;
    static ModuleMethod tempLabelInitThunk = null;
    static ModuleMethod tempLabelComponentInitThunk = null;
    static ModuleMethod buttonDataInitThunk = null;
    static ModuleMethod blankMessageThunk = null;
    static ModuleMethod buttonDataComponentInitThunk = null;
    static ModuleMethod textBoxInitThunk = null;
    static ModuleMethod textBoxComponentInitThunk = null;
    static ModuleMethod debugLabelInitThunk = null;
    static ModuleMethod debugLabelComponentInitThunk = null;
    static ModuleMethod blankListThunk = null;
    static ModuleMethod formInitThunk = null;
    static ModuleMethod listPickerInitThunk = null;
    static ModuleMethod listPickerComponentInitThunk = null;
    static ModuleMethod horizontal1InitThunk = null;
    static ModuleMethod horizontal1ComponentInitThunk = null;
    static ModuleMethod imageInitThunk = null;
    /**
     * Symbols naming runtime procedures, components, events and properties. Each is passed through
     * readResolve so the name maps to the shared interned symbol rather than a separate instance.
     * The form environment, property setters and handler lookups all find things by these symbols,
     * so a symbol's text must match the component or handler name exactly.
     */
    static final SimpleSymbol ANY;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    static final SimpleSymbol timerEvent;
    static final SimpleSymbol clock1TimerSymbol;
    /**
     * Argument type lists: chains of type names such as any, text, number or list, passed to
     * callYailPrimitive or callComponentMethod so each argument is coerced to that type before the
     * call. The path and integer stored in each pair record a source position alongside the type
     * list.
     */
    static final PairWithPosition ledStateEqualArgTypes;
    static final SimpleSymbol listType;
    static final SimpleSymbol numberType;
    static final PairWithPosition selectLedStateArgTypes;
    static final SimpleSymbol textType;
    static final PairWithPosition joinArgTypes;
    static final PairWithPosition selectTemperatureArgTypes;
    static final PairWithPosition splitArgTypes;
    static final PairWithPosition containsAckDataArgTypes;
    static final PairWithPosition containsAckOffArgTypes;
    static final PairWithPosition containsAckOnArgTypes;
    static final PairWithPosition containsEofArgTypes;
    static final PairWithPosition receiveTextArgTypes;
    static final SimpleSymbol bytesAvailableToReceiveMethod;
    static final SimpleSymbol receiveTextMethod;
    static final SimpleSymbol $Kwd$Enabled;
    static final SimpleSymbol $Kwd$IsConnected;
    /**
     * Fully qualified class names. The plain ones are queued for $define, which constructs the
     * class from this string through Invoke.make. The Repl ones go to addComponentWithinRepl. Each
     * pair holds the same class name, so renaming a component class means changing both.
     */
    static final FString clockType;
    static final SimpleSymbol clock1Symbol;
    static final FString clockReplType;
    static final FString bluetoothType;
    static final FString bluetoothReplType;
    static final FString labelDebogType;
    /**
     * Numeric layout values passed unchanged to Width or Height setters. The same constant feeds
     * both the REPL and the queued property procedure of a component, which keeps the two paths in
     * step.
     */
    static final IntNum labelDebogWidth;
    static final SimpleSymbol labelDebogSymbol;
    static final FString labelDebogReplType;
    static final FString saiTempType;
    static final IntNum intOne;
    static final SimpleSymbol $Kwd$TextAlignment;
    static final SimpleSymbol $Kwd$Hint;
    static final SimpleSymbol saiTempSymbol;
    static final FString saiTempReplType;
    static final SimpleSymbol btnDataClickSymbol;
    static final PairWithPosition sendDataArgTypes;
    static final FString btnDataType;
    static final SimpleSymbol btnDataSymbol;
    static final FString btnDataReplType;
    static final FString labelTempType;
    static final SimpleSymbol labelTempSymbol;
    static final FString labelTempReplType;
    static final FString verticalType;
    static final SimpleSymbol arrangementVertical1Symbol;
    static final FString verticalReplType;
    static final FString horizontal2Type;
    static final IntNum horizontal2Width;
    static final IntNum horizontal2Height;
    static final SimpleSymbol arrangementHorizontal2Symbol;
    static final FString horizontal2ReplType;
    static final SimpleSymbol clickEvent;
    static final SimpleSymbol btnLedClickSymbol;
    static final PairWithPosition sendTextOffArgTypes;
    static final PairWithPosition sendTextOnArgTypes;
    static final SimpleSymbol sendTextMethod;
    static final PairWithPosition btnLedEqualArgTypes;
    static final FString btnLedType;
    static final IntNum btnLedWidth;
    static final SimpleSymbol btnLedSymbol;
    static final FString btnLedReplType;
    static final FString imageType;
    static final IntNum imgLedWidth;
    static final SimpleSymbol $Kwd$Picture;
    static final IntNum imgLedHeight;
    static final SimpleSymbol imgLedSymbol;
    static final FString imageReplType;
    static final FString horizontal1Type;
    static final IntNum horizontal1Width;
    static final IntNum horizontal1Height;
    static final SimpleSymbol $Kwd$Height;
    static final IntNum intTwo;
    static final SimpleSymbol $Kwd$Alignvertical;
    static final SimpleSymbol arrangementHorizontal1Symbol;
    static final FString horizontal1ReplType;
    static final SimpleSymbol afterPickingEvent;
    static final SimpleSymbol listPickerBtAfterPickingSymbol;
    static final PairWithPosition connectArgTypes;
    static final SimpleSymbol connectMethod;
    static final SimpleSymbol $Kwd$Selection;
    static final SimpleSymbol beforePickingEvent;
    static final SimpleSymbol listPickerBtBeforePickingSymbol;
    static final SimpleSymbol $Kwd$AddressesAndNames;
    static final SimpleSymbol bluetoothClient1Symbol;
    static final SimpleSymbol $Kwd$Elements;
    static final FString listPickerType;
    static final IntNum listPickerWidth;
    static final SimpleSymbol $Kwd$Width;
    static final SimpleSymbol $Kwd$Text;
    static final SimpleSymbol listPickerBtSymbol;
    static final FString listPickerReplType;
    static final SimpleSymbol $Kwd$Title;
    static final SimpleSymbol $Kwd$Sizing;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol $Kwd$Showlistsasjson;
    static final SimpleSymbol $Kwd$Appname;
    static final IntNum intThree;
    static final SimpleSymbol $Kwd$Alignhorizontal;
    static final SimpleSymbol $Stg$liste;
    static final SimpleSymbol $Stg$message;
    static final SimpleSymbol theNullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol screen1Symbol;
    /**
     * Set to Boolean.FALSE at the start of every declaration run.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define builds each component and stores it with SlotSet,
     * which finds the field by the component symbol's text. A field name must therefore match its
     * symbol exactly, for example BTN_LED, or the store in $define fails.
     */
    public HorizontalArrangement Arrangement_horizontal1;
    public HorizontalArrangement Arrangement_horizontal2;
    public VerticalArrangement Arrangement_vertical1;
    public Button BTN_DATA;
    public Button BTN_LED;
    public BluetoothClient BluetoothClient1;
    public Clock Clock1;
    public Image IMG_LED;
    public Label Label_DEBOG;
    public Label Label_Temp;
    public ListPicker ListPicker_BT;
    public TextBox SAI_Temp;
    /**
     * Declaration queues filled by the addTo methods during run(CallContext) and emptied by
     * $define. Every add conses onto the front, so each list holds entries newest first. $define
     * reverses components, globals and after-creation thunks to restore declaration order, but
     * walks the event list as it stands.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to component objects, the form itself and handler procedures; dispatchEvent and
     * lookupHandler read it. Global variable values live apart in global$Mnvar$Mnenvironment, so a
     * component and a global may share a name without clashing.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Each procedure object pairs the frame with a selector and an argument count. The count packs
     * min | (max << 12): 4097 allows exactly one argument, 8194 exactly two, 16388 exactly four,
     * 8193 one or two (matching both lookupInFormEnvironment overloads), and 0 none.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod ListPicker_BT$BeforePicking;
    public final ModuleMethod ListPicker_BT$AfterPicking;
    public final ModuleMethod BTN_LED$Click;
    public final ModuleMethod BTN_DATA$Click;
    public final ModuleMethod Clock1$Timer;

    static {
        // Any failure while building these constants is rethrown unchecked, so the class fails to
        // load instead of leaving a constant null.
        try {
            ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            timerEvent = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            clock1TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            // Types for the = test in Clock1$Timer that compares item 3 of g$liste with "0". Both
            // sides accept any value.
            ledStateEqualArgTypes = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    542502),
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    542497);
            listType = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Types for select list item: a list then a numeric index. This one serves the
            // LED-state lookup at index 3, and selectTemperatureArgTypes serves the temperature
            // lookup at index 2.
            selectLedStateArgTypes = PairWithPosition.make(listType,
                    PairWithPosition.make(numberType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    542463),
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    542457);
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Types for join, which appends the temperature item and the " °C" suffix as two text
            // values.
            joinArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    542297),
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    542291);
            selectTemperatureArgTypes = PairWithPosition.make(listType,
                    PairWithPosition.make(numberType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    542249),
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    542243);
            // Types for split: the received message and the ";" separator, both text.
            splitArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    542049),
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    542043);
            // Each string contains test in Clock1$Timer passes the whole message and one marker as
            // text. Every marker has its own list: ACK_DATA, ACK_0ECL, ACK_1ECL and <EOF>.
            containsAckDataArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    541911),
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    541905);
            containsAckOffArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    541657),
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    541651);
            containsAckOnArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    541403),
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    541397);
            containsEofArgTypes = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    541269),
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    541263);
            // ReceiveText takes a single number, which is the count that BytesAvailableToReceive
            // returns on the same tick.
            receiveTextArgTypes = PairWithPosition.make(numberType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    541091);
            bytesAvailableToReceiveMethod = (SimpleSymbol) new SimpleSymbol("BytesAvailableToReceive").readResolve();
            receiveTextMethod = (SimpleSymbol) new SimpleSymbol("ReceiveText").readResolve();
            $Kwd$Enabled = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
            $Kwd$IsConnected = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
            clockType = new FString("com.google.appinventor.components.runtime.Clock");
            clock1Symbol = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            clockReplType = new FString("com.google.appinventor.components.runtime.Clock");
            bluetoothType = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            bluetoothReplType = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            labelDebogType = new FString("com.google.appinventor.components.runtime.Label");
            labelDebogWidth = IntNum.make(-1100);
            labelDebogSymbol = (SimpleSymbol) new SimpleSymbol("Label_DEBOG").readResolve();
            labelDebogReplType = new FString("com.google.appinventor.components.runtime.Label");
            saiTempType = new FString("com.google.appinventor.components.runtime.TextBox");
            intOne = IntNum.make(1);
            $Kwd$TextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            $Kwd$Hint = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
            saiTempSymbol = (SimpleSymbol) new SimpleSymbol("SAI_Temp").readResolve();
            saiTempReplType = new FString("com.google.appinventor.components.runtime.TextBox");
            btnDataClickSymbol = (SimpleSymbol) new SimpleSymbol("BTN_DATA$Click").readResolve();
            // SendText takes one text argument. Each call site has its own list: REQ_DATA here,
            // the two lamp requests below.
            sendDataArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    409694);
            btnDataType = new FString("com.google.appinventor.components.runtime.Button");
            btnDataSymbol = (SimpleSymbol) new SimpleSymbol("BTN_DATA").readResolve();
            btnDataReplType = new FString("com.google.appinventor.components.runtime.Button");
            labelTempType = new FString("com.google.appinventor.components.runtime.Label");
            labelTempSymbol = (SimpleSymbol) new SimpleSymbol("Label_Temp").readResolve();
            labelTempReplType = new FString("com.google.appinventor.components.runtime.Label");
            verticalType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            arrangementVertical1Symbol = (SimpleSymbol) new SimpleSymbol("Arrangement_vertical1").readResolve();
            verticalReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            horizontal2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontal2Width = IntNum.make(-1100);
            horizontal2Height = IntNum.make(-1020);
            arrangementHorizontal2Symbol = (SimpleSymbol) new SimpleSymbol("Arrangement_horizontal2").readResolve();
            horizontal2ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            btnLedClickSymbol = (SimpleSymbol) new SimpleSymbol("BTN_LED$Click").readResolve();
            sendTextOffArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    270656);
            sendTextOnArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    270549);
            sendTextMethod = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
            btnLedEqualArgTypes = PairWithPosition.make(ANY,
                    PairWithPosition.make(ANY, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    270441),
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    270436);
            btnLedType = new FString("com.google.appinventor.components.runtime.Button");
            // The LED button, image and list picker share this width value, and the rows share the
            // -1100 width.
            btnLedWidth = IntNum.make(-1050);
            btnLedSymbol = (SimpleSymbol) new SimpleSymbol("BTN_LED").readResolve();
            btnLedReplType = new FString("com.google.appinventor.components.runtime.Button");
            imageType = new FString("com.google.appinventor.components.runtime.Image");
            imgLedWidth = IntNum.make(-1050);
            $Kwd$Picture = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            imgLedHeight = IntNum.make(-1050);
            imgLedSymbol = (SimpleSymbol) new SimpleSymbol("IMG_LED").readResolve();
            imageReplType = new FString("com.google.appinventor.components.runtime.Image");
            horizontal1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontal1Width = IntNum.make(-1100);
            horizontal1Height = IntNum.make(-1030);
            $Kwd$Height = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            intTwo = IntNum.make(2);
            $Kwd$Alignvertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            arrangementHorizontal1Symbol = (SimpleSymbol) new SimpleSymbol("Arrangement_horizontal1").readResolve();
            horizontal1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            afterPickingEvent = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            listPickerBtAfterPickingSymbol = (SimpleSymbol) new SimpleSymbol("ListPicker_BT$AfterPicking").readResolve();
            connectArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1614603918885_0.3438356080014887-0/youngandroidproject/../src/valvadex/ai_student/TSTI2D_SEQ3_SE4_ACT3_Bluetooth/Screen1.yail",
                    127146);
            connectMethod = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
            $Kwd$Selection = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            beforePickingEvent = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
            listPickerBtBeforePickingSymbol = (SimpleSymbol) new SimpleSymbol("ListPicker_BT$BeforePicking").readResolve();
            $Kwd$AddressesAndNames = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
            bluetoothClient1Symbol = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
            $Kwd$Elements = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            listPickerType = new FString("com.google.appinventor.components.runtime.ListPicker");
            listPickerWidth = IntNum.make(-1050);
            $Kwd$Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            $Kwd$Text = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            listPickerBtSymbol = (SimpleSymbol) new SimpleSymbol("ListPicker_BT").readResolve();
            listPickerReplType = new FString("com.google.appinventor.components.runtime.ListPicker");
            $Kwd$Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            $Kwd$Sizing = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            $Kwd$Showlistsasjson = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            $Kwd$Appname = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            intThree = IntNum.make(3);
            $Kwd$Alignhorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            $Stg$liste = (SimpleSymbol) new SimpleSymbol("g$liste").readResolve();
            $Stg$message = (SimpleSymbol) new SimpleSymbol("g$message").readResolve();
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Registers the module with Kawa, then creates one frame whose $main points back at this
     * instance. Kawa routes a call on a ModuleMethod to that frame with the selector number, which
     * is how the runtime reaches the handlers and property procedures below. Each selector is
     * fixed per procedure, so selectors must not be swapped between procedures.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime3679113839574322519.scm:622");
        // Exposes $define itself as a zero-argument procedure.
        $define = new ModuleMethod(frame, 19, "$define", 0);
        blankMessageThunk = new ModuleMethod(frame, 20, null, 0);
        blankListThunk = new ModuleMethod(frame, 21, null, 0);
        formInitThunk = new ModuleMethod(frame, 22, null, 0);
        listPickerInitThunk = new ModuleMethod(frame, 23, null, 0);
        listPickerComponentInitThunk = new ModuleMethod(frame, 24, null, 0);
        ListPicker_BT$BeforePicking = new ModuleMethod(frame, 25, listPickerBtBeforePickingSymbol, 0);
        ListPicker_BT$AfterPicking = new ModuleMethod(frame, 26, listPickerBtAfterPickingSymbol, 0);
        horizontal1InitThunk = new ModuleMethod(frame, 27, null, 0);
        horizontal1ComponentInitThunk = new ModuleMethod(frame, 28, null, 0);
        imageInitThunk = new ModuleMethod(frame, 29, null, 0);
        imageComponentInitThunk = new ModuleMethod(frame, 30, null, 0);
        buttonLedInitThunk = new ModuleMethod(frame, 31, null, 0);
        buttonLedComponentInitThunk = new ModuleMethod(frame, 32, null, 0);
        BTN_LED$Click = new ModuleMethod(frame, 33, btnLedClickSymbol, 0);
        horizontal2InitThunk = new ModuleMethod(frame, 34, null, 0);
        horizontal2ComponentInitThunk = new ModuleMethod(frame, 35, null, 0);
        verticalInitThunk = new ModuleMethod(frame, 36, null, 0);
        verticalComponentInitThunk = new ModuleMethod(frame, 37, null, 0);
        tempLabelInitThunk = new ModuleMethod(frame, 38, null, 0);
        tempLabelComponentInitThunk = new ModuleMethod(frame, 39, null, 0);
        buttonDataInitThunk = new ModuleMethod(frame, 40, null, 0);
        buttonDataComponentInitThunk = new ModuleMethod(frame, 41, null, 0);
        BTN_DATA$Click = new ModuleMethod(frame, 42, btnDataClickSymbol, 0);
        textBoxInitThunk = new ModuleMethod(frame, 43, null, 0);
        textBoxComponentInitThunk = new ModuleMethod(frame, 44, null, 0);
        debugLabelInitThunk = new ModuleMethod(frame, 45, null, 0);
        debugLabelComponentInitThunk = new ModuleMethod(frame, 46, null, 0);
        Clock1$Timer = new ModuleMethod(frame, 47, clock1TimerSymbol, 0);
    }

    /**
     * Runs the screen's declaration body. The runtime module is found with require.find and run
     * first, so its globals, including the REPL flag read below, are set before use. In REPL mode
     * the result of each immediate step is written to the context's consumer. Otherwise the steps
     * only fill the queues that $define empties.
     */
    public final void run(CallContext ctx) throws Throwable {
        Consumer result = ctx.consumer;
        // require.find yields the loaded module object; a module that is not Runnable is reported
        // as WrongType rather than a bare ClassCastException.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Fresh environments are named from the form symbol: Screen1 for components and handlers,
        // Screen1-global-vars for globals. A second declaration run replaces both, dropping
        // earlier bindings.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Screen1 = null;
        this.form$Mnname$Mnsymbol = screen1Symbol;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime module is looked up and run again before the REPL flag is first tested.
        Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnableAgain;
        try {
            runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
        }
        runtimeRunnableAgain.run();
        // In REPL mode g$message is bound at once to an empty string in the current form.
        // Otherwise the name and blankMessageThunk are queued, and $define applies the thunk
        // later. Both paths start the global as an empty string.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment($Stg$message, ""), result);
        } else {
            addToGlobalVars($Stg$message, blankMessageThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment($Stg$liste, ""), result);
        } else {
            addToGlobalVars($Stg$liste, blankListThunk);
        }
        // Screen properties are applied directly in REPL mode. Otherwise they are wrapped in a
        // Promise around formInit that $define forces once, after events are registered and before
        // any component is created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen1Symbol, $Kwd$Alignhorizontal, intThree, numberType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, $Kwd$Appname, "Bluetooth", textType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, $Kwd$Showlistsasjson, Boolean.FALSE, booleanType);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, $Kwd$Sizing, "Fixed", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, $Kwd$Title, "Screen1", textType), result);
        } else {
            addToFormDoAfterCreation(new Promise(formInitThunk));
        }
        // Each component block clears its field, then adds the component with its container
        // symbol, class name and property procedure. Containers must be declared before their
        // children, because $define creates components in declaration order and looks the
        // container up by symbol. ListPicker_BT sits in Screen1; IMG_LED and BTN_LED sit in
        // Arrangement_horizontal1; Label_Temp and BTN_DATA sit in Arrangement_vertical1, which is
        // inside Arrangement_horizontal2.
        this.ListPicker_BT = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, listPickerReplType, listPickerBtSymbol, listPickerInitThunk), result);
        } else {
            addToComponents(screen1Symbol, listPickerType, listPickerBtSymbol, listPickerComponentInitThunk);
        }
        // Each handler is bound under Component$Event so lookupHandler finds it. The component and
        // event pair is then registered or queued so the event system delegates that event to this
        // form. Binding and registration must stay together: a registered event without a bound
        // handler reaches dispatchEvent with nothing to run.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(listPickerBtBeforePickingSymbol, this.ListPicker_BT$BeforePicking);
        } else {
            addToFormEnvironment(listPickerBtBeforePickingSymbol, this.ListPicker_BT$BeforePicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the event is registered immediately for the runtime's current form
            // instead of being queued.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListPicker_BT", "BeforePicking");
        } else {
            addToEvents(listPickerBtSymbol, beforePickingEvent);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(listPickerBtAfterPickingSymbol, this.ListPicker_BT$AfterPicking);
        } else {
            addToFormEnvironment(listPickerBtAfterPickingSymbol, this.ListPicker_BT$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListPicker_BT", "AfterPicking");
        } else {
            addToEvents(listPickerBtSymbol, afterPickingEvent);
        }
        this.Arrangement_horizontal1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontal1ReplType, arrangementHorizontal1Symbol, horizontal1InitThunk), result);
        } else {
            addToComponents(screen1Symbol, horizontal1Type, arrangementHorizontal1Symbol, horizontal1ComponentInitThunk);
        }
        this.IMG_LED = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(arrangementHorizontal1Symbol, imageReplType, imgLedSymbol, imageInitThunk), result);
        } else {
            addToComponents(arrangementHorizontal1Symbol, imageType, imgLedSymbol, imageComponentInitThunk);
        }
        this.BTN_LED = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(arrangementHorizontal1Symbol, btnLedReplType, btnLedSymbol, buttonLedInitThunk), result);
        } else {
            addToComponents(arrangementHorizontal1Symbol, btnLedType, btnLedSymbol, buttonLedComponentInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(btnLedClickSymbol, this.BTN_LED$Click);
        } else {
            addToFormEnvironment(btnLedClickSymbol, this.BTN_LED$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BTN_LED", "Click");
        } else {
            addToEvents(btnLedSymbol, clickEvent);
        }
        this.Arrangement_horizontal2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontal2ReplType, arrangementHorizontal2Symbol, horizontal2InitThunk), result);
        } else {
            addToComponents(screen1Symbol, horizontal2Type, arrangementHorizontal2Symbol, horizontal2ComponentInitThunk);
        }
        this.Arrangement_vertical1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(arrangementHorizontal2Symbol, verticalReplType, arrangementVertical1Symbol, verticalInitThunk), result);
        } else {
            addToComponents(arrangementHorizontal2Symbol, verticalType, arrangementVertical1Symbol, verticalComponentInitThunk);
        }
        this.Label_Temp = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(arrangementVertical1Symbol, labelTempReplType, labelTempSymbol, tempLabelInitThunk), result);
        } else {
            addToComponents(arrangementVertical1Symbol, labelTempType, labelTempSymbol, tempLabelComponentInitThunk);
        }
        this.BTN_DATA = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(arrangementVertical1Symbol, btnDataReplType, btnDataSymbol, buttonDataInitThunk), result);
        } else {
            addToComponents(arrangementVertical1Symbol, btnDataType, btnDataSymbol, buttonDataComponentInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(btnDataClickSymbol, this.BTN_DATA$Click);
        } else {
            addToFormEnvironment(btnDataClickSymbol, this.BTN_DATA$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BTN_DATA", "Click");
        } else {
            addToEvents(btnDataSymbol, clickEvent);
        }
        this.SAI_Temp = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(arrangementHorizontal2Symbol, saiTempReplType, saiTempSymbol, textBoxInitThunk), result);
        } else {
            addToComponents(arrangementHorizontal2Symbol, saiTempType, saiTempSymbol, textBoxComponentInitThunk);
        }
        this.Label_DEBOG = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, labelDebogReplType, labelDebogSymbol, debugLabelInitThunk), result);
        } else {
            addToComponents(screen1Symbol, labelDebogType, labelDebogSymbol, debugLabelComponentInitThunk);
        }
        // BluetoothClient1 and Clock1 pass Boolean.FALSE instead of a property procedure, so the
        // init loop in $define skips them and they keep their defaults.
        this.BluetoothClient1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, bluetoothReplType, bluetoothClient1Symbol, Boolean.FALSE), result);
        } else {
            addToComponents(screen1Symbol, bluetoothType, bluetoothClient1Symbol, Boolean.FALSE);
        }
        this.Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, clockReplType, clock1Symbol, Boolean.FALSE), result);
        } else {
            addToComponents(screen1Symbol, clockType, clock1Symbol, Boolean.FALSE);
        }
        // Clock1$Timer is the only handler that calls ReceiveText, so without this binding and
        // registration Bluetooth replies are never read.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock1TimerSymbol, this.Clock1$Timer);
        } else {
            addToFormEnvironment(clock1TimerSymbol, this.Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(clock1Symbol, timerEvent);
        }
        runtime.initRuntime();
    }

    /**
     * Starting value of g$message on the queued path, matching the empty string the REPL branch
     * binds.
     */
    static String blankMessage() {
        return "";
    }

    /**
     * Starting value of g$liste. It stays an empty string until an ACK_DATA frame replaces it with
     * the list returned by split.
     */
    static String blankList() {
        return "";
    }

    /**
     * Screen properties for the queued path, forced once by $define. The values must match the
     * REPL branch in run(CallContext).
     */
    static Object formInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Symbol, $Kwd$Alignhorizontal, intThree, numberType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, $Kwd$Appname, "Bluetooth", textType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, $Kwd$Showlistsasjson, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, $Kwd$Sizing, "Fixed", textType);
        return runtime.setAndCoerceProperty$Ex(screen1Symbol, $Kwd$Title, "Screen1", textType);
    }

    /**
     * The REPL and queued versions set the same starting picker text and width. Clock1$Timer later
     * replaces the text with a connection status on every tick.
     */
    static Object listPickerInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(listPickerBtSymbol, $Kwd$Text, "S\u00e9lectionnez HC06", textType);
        return runtime.setAndCoerceProperty$Ex(listPickerBtSymbol, $Kwd$Width, listPickerWidth, numberType);
    }

    static Object listPickerComponentInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(listPickerBtSymbol, $Kwd$Text, "S\u00e9lectionnez HC06", textType);
        return runtime.setAndCoerceProperty$Ex(listPickerBtSymbol, $Kwd$Width, listPickerWidth, numberType);
    }

    /**
     * Runs before the picker opens and fills its choices from the Bluetooth client's
     * AddressesAndNames, so the list shows what the client reports at that moment. setThisForm
     * makes this screen current, so the symbol lookups resolve against its environment.
     */
    public Object ListPicker_BT$BeforePicking() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(listPickerBtSymbol, $Kwd$Elements, runtime.getProperty$1(bluetoothClient1Symbol, $Kwd$AddressesAndNames), listType);
    }

    /**
     * Passes the picked entry to Connect, then stores Connect's return value, coerced to text,
     * into Selection. Connection state is not read here; Clock1$Timer checks IsConnected on each
     * tick and updates the picker text.
     */
    public Object ListPicker_BT$AfterPicking() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(listPickerBtSymbol, $Kwd$Selection, runtime.callComponentMethod(bluetoothClient1Symbol, connectMethod, LList.list1(runtime.getProperty$1(listPickerBtSymbol, $Kwd$Selection)), connectArgTypes), textType);
    }

    /**
     * Sets the alignment codes, height and width of the row that holds the lamp image and its
     * button. The queued twin below must set the same values.
     */
    static Object horizontal1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(arrangementHorizontal1Symbol, $Kwd$Alignhorizontal, intThree, numberType);
        runtime.setAndCoerceProperty$Ex(arrangementHorizontal1Symbol, $Kwd$Alignvertical, intTwo, numberType);
        runtime.setAndCoerceProperty$Ex(arrangementHorizontal1Symbol, $Kwd$Height, horizontal1Height, numberType);
        return runtime.setAndCoerceProperty$Ex(arrangementHorizontal1Symbol, $Kwd$Width, horizontal1Width, numberType);
    }

    static Object horizontal1ComponentInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(arrangementHorizontal1Symbol, $Kwd$Alignhorizontal, intThree, numberType);
        runtime.setAndCoerceProperty$Ex(arrangementHorizontal1Symbol, $Kwd$Alignvertical, intTwo, numberType);
        runtime.setAndCoerceProperty$Ex(arrangementHorizontal1Symbol, $Kwd$Height, horizontal1Height, numberType);
        return runtime.setAndCoerceProperty$Ex(arrangementHorizontal1Symbol, $Kwd$Width, horizontal1Width, numberType);
    }

    /**
     * The lamp image starts from LAMPE_OFF.JPG. Clock1$Timer later swaps the picture according to
     * acknowledgements and data frames.
     */
    static Object imageInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(imgLedSymbol, $Kwd$Height, imgLedHeight, numberType);
        runtime.setAndCoerceProperty$Ex(imgLedSymbol, $Kwd$Picture, "LAMPE_OFF.JPG", textType);
        return runtime.setAndCoerceProperty$Ex(imgLedSymbol, $Kwd$Width, imgLedWidth, numberType);
    }

    static Object imageComponentInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(imgLedSymbol, $Kwd$Height, imgLedHeight, numberType);
        runtime.setAndCoerceProperty$Ex(imgLedSymbol, $Kwd$Picture, "LAMPE_OFF.JPG", textType);
        return runtime.setAndCoerceProperty$Ex(imgLedSymbol, $Kwd$Width, imgLedWidth, numberType);
    }

    /**
     * The button text starts as ON, and BTN_LED$Click reads that text to choose the lamp-on
     * request.
     */
    static Object buttonLedInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(btnLedSymbol, $Kwd$Text, "ON", textType);
        return runtime.setAndCoerceProperty$Ex(btnLedSymbol, $Kwd$Width, btnLedWidth, numberType);
    }

    static Object buttonLedComponentInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(btnLedSymbol, $Kwd$Text, "ON", textType);
        return runtime.setAndCoerceProperty$Ex(btnLedSymbol, $Kwd$Width, btnLedWidth, numberType);
    }

    public Object BTN_LED$Click() throws Throwable {
        runtime.setThisForm();
        // The request depends only on the button text. Apart from its initial ON, that text
        // changes only when the timer sees an acknowledgement or data frame, so repeated presses
        // before a reply send the same request. Text "ON" sends REQ_1ECL<EOF> (lamp on); anything
        // else sends REQ_0ECL<EOF> (lamp off).
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(btnLedSymbol, $Kwd$Text), "ON"), btnLedEqualArgTypes, "=") != Boolean.FALSE ? runtime.callComponentMethod(bluetoothClient1Symbol, sendTextMethod, LList.list1("REQ_1ECL<EOF>"), sendTextOnArgTypes) : runtime.callComponentMethod(bluetoothClient1Symbol, sendTextMethod, LList.list1("REQ_0ECL<EOF>"), sendTextOffArgTypes);
    }

    /**
     * Sets the height and width of the second row, which holds the temperature column and
     * SAI_Temp.
     */
    static Object horizontal2Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(arrangementHorizontal2Symbol, $Kwd$Height, horizontal2Height, numberType);
        return runtime.setAndCoerceProperty$Ex(arrangementHorizontal2Symbol, $Kwd$Width, horizontal2Width, numberType);
    }

    static Object horizontal2ComponentInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(arrangementHorizontal2Symbol, $Kwd$Height, horizontal2Height, numberType);
        return runtime.setAndCoerceProperty$Ex(arrangementHorizontal2Symbol, $Kwd$Width, horizontal2Width, numberType);
    }

    /**
     * Sets the alignment codes of the column holding Label_Temp and BTN_DATA.
     */
    static Object verticalInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(arrangementVertical1Symbol, $Kwd$Alignhorizontal, intThree, numberType);
        return runtime.setAndCoerceProperty$Ex(arrangementVertical1Symbol, $Kwd$Alignvertical, intTwo, numberType);
    }

    static Object verticalComponentInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(arrangementVertical1Symbol, $Kwd$Alignhorizontal, intThree, numberType);
        return runtime.setAndCoerceProperty$Ex(arrangementVertical1Symbol, $Kwd$Alignvertical, intTwo, numberType);
    }

    /**
     * Fixed caption beside the temperature display; nothing changes it later.
     */
    static Object tempLabelInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(labelTempSymbol, $Kwd$Text, "Temp\u00e9rature :", textType);
    }

    static Object tempLabelComponentInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(labelTempSymbol, $Kwd$Text, "Temp\u00e9rature :", textType);
    }

    /**
     * The button caption is fixed, and its handler sends the data request.
     */
    static Object buttonDataInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(btnDataSymbol, $Kwd$Text, "DATA...", textType);
    }

    static Object buttonDataComponentInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(btnDataSymbol, $Kwd$Text, "DATA...", textType);
    }

    /**
     * Only sends the data request. The reply is read and parsed later by the ACK_DATA branch of
     * Clock1$Timer, which fills SAI_Temp and updates the lamp image and button text.
     */
    public Object BTN_DATA$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextMethod, LList.list1("REQ_DATA<EOF>"), sendDataArgTypes);
    }

    /**
     * SAI_Temp shows placeholder text until an ACK_DATA frame writes item 2 of the reply followed
     * by " °C".
     */
    static Object textBoxInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(saiTempSymbol, $Kwd$Hint, "Nucance pour Zone_de_texte1", textType);
        runtime.setAndCoerceProperty$Ex(saiTempSymbol, $Kwd$Text, "--- \u00b0C", textType);
        return runtime.setAndCoerceProperty$Ex(saiTempSymbol, $Kwd$TextAlignment, intOne, numberType);
    }

    static Object textBoxComponentInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(saiTempSymbol, $Kwd$Hint, "Nucance pour Zone_de_texte1", textType);
        runtime.setAndCoerceProperty$Ex(saiTempSymbol, $Kwd$Text, "--- \u00b0C", textType);
        return runtime.setAndCoerceProperty$Ex(saiTempSymbol, $Kwd$TextAlignment, intOne, numberType);
    }

    /**
     * Label_DEBOG starts with a fixed caption. While the link is up, every Clock1 tick overwrites
     * it with the text just read.
     */
    static Object debugLabelInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(labelDebogSymbol, $Kwd$Text, "Zone de d\u00e9bogage", textType);
        return runtime.setAndCoerceProperty$Ex(labelDebogSymbol, $Kwd$Width, labelDebogWidth, numberType);
    }

    static Object debugLabelComponentInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(labelDebogSymbol, $Kwd$Text, "Zone de d\u00e9bogage", textType);
        return runtime.setAndCoerceProperty$Ex(labelDebogSymbol, $Kwd$Width, labelDebogWidth, numberType);
    }

    /**
     * Polls the link on each Clock1 tick. When connected, it reads every available byte into
     * g$message, echoes that text to Label_DEBOG, and parses it only when it holds <EOF>. When not
     * connected, it only resets the picker text. The method returns the value of its last step, or
     * Values.empty when no complete frame arrived.
     */
    public Object Clock1$Timer() throws Throwable {
        Object result;
        runtime.setThisForm();
        if (runtime.getProperty$1(bluetoothClient1Symbol, $Kwd$IsConnected) != Boolean.FALSE) {
            // The picker shows the connected text on every tick while the link is up.
            runtime.setAndCoerceProperty$Ex(listPickerBtSymbol, $Kwd$Text, "Connect\u00e9", textType);
            runtime.setAndCoerceProperty$Ex(listPickerBtSymbol, $Kwd$Enabled, runtime.getProperty$1(listPickerBtSymbol, $Kwd$Enabled), booleanType);
            // Read everything waiting on the Bluetooth link into g$message
            runtime.addGlobalVarToCurrentFormEnvironment($Stg$message, runtime.callComponentMethod(bluetoothClient1Symbol, receiveTextMethod, LList.list1(runtime.callComponentMethod(bluetoothClient1Symbol, bytesAvailableToReceiveMethod, LList.Empty, LList.Empty)), receiveTextArgTypes));
            runtime.setAndCoerceProperty$Ex(labelDebogSymbol, $Kwd$Text, runtime.lookupGlobalVarInCurrentFormEnvironment($Stg$message, runtime.$Stthe$Mnnull$Mnvalue$St), textType);
            // Only a complete frame (ending in <EOF>) is handled
            if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment($Stg$message, runtime.$Stthe$Mnnull$Mnvalue$St), "<EOF>"), containsEofArgTypes, "string contains") != Boolean.FALSE) {
                // The three marker checks are separate ifs, so a message holding several markers
                // runs every matching branch in order. For example, a message with both ACK_1ECL
                // and ACK_0ECL ends with LAMPE_OFF.jpg and button text ON, and a matching ACK_DATA
                // branch after them can override both.
                if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment($Stg$message, runtime.$Stthe$Mnnull$Mnvalue$St), "ACK_1ECL"), containsAckOnArgTypes, "string contains") != Boolean.FALSE) {
                    // Lamp acknowledged on: show the lit image and set the button text to OFF, so
                    // the next BTN_LED press sends the lamp-off request.
                    runtime.setAndCoerceProperty$Ex(imgLedSymbol, $Kwd$Picture, "LAMPE_ON.jpg", textType);
                    runtime.setAndCoerceProperty$Ex(btnLedSymbol, $Kwd$Text, "OFF", textType);
                }
                if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment($Stg$message, runtime.$Stthe$Mnnull$Mnvalue$St), "ACK_0ECL"), containsAckOffArgTypes, "string contains") != Boolean.FALSE) {
                    // Lamp acknowledged off: show the unlit image and restore ON, so the next
                    // press sends the lamp-on request.
                    runtime.setAndCoerceProperty$Ex(imgLedSymbol, $Kwd$Picture, "LAMPE_OFF.jpg", textType);
                    runtime.setAndCoerceProperty$Ex(btnLedSymbol, $Kwd$Text, "ON", textType);
                }
                // Example: for the message ACK_DATA;21.5;0;<EOF>, split gives the list ACK_DATA,
                // 21.5, 0, <EOF>. Items are counted from 1, so item 2 sets SAI_Temp to 21.5 °C,
                // and item 3 equals "0", so the lamp is shown off with button text ON.
                if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment($Stg$message, runtime.$Stthe$Mnnull$Mnvalue$St), "ACK_DATA"), containsAckDataArgTypes, "string contains") != Boolean.FALSE) {
                    // Fields are separated by ';': item 2 is the temperature, item 3 the LED state
                    runtime.addGlobalVarToCurrentFormEnvironment($Stg$liste, runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment($Stg$message, runtime.$Stthe$Mnnull$Mnvalue$St), ";"), splitArgTypes, "split"));
                    runtime.setAndCoerceProperty$Ex(saiTempSymbol, $Kwd$Text, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment($Stg$liste, runtime.$Stthe$Mnnull$Mnvalue$St), intTwo), selectTemperatureArgTypes, "select list item"), " \u00b0C"), joinArgTypes, "join"), textType);
                    // Any item 3 other than "0", such as "1", takes the else branch and shows the
                    // lamp as on with button text OFF.
                    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment($Stg$liste, runtime.$Stthe$Mnnull$Mnvalue$St), intThree), selectLedStateArgTypes, "select list item"), "0"), ledStateEqualArgTypes, "=") != Boolean.FALSE) {
                        runtime.setAndCoerceProperty$Ex(imgLedSymbol, $Kwd$Picture, "LAMPE_OFF.jpg", textType);
                        runtime.setAndCoerceProperty$Ex(btnLedSymbol, $Kwd$Text, "ON", textType);
                    } else {
                        runtime.setAndCoerceProperty$Ex(imgLedSymbol, $Kwd$Picture, "LAMPE_ON.jpg", textType);
                        runtime.setAndCoerceProperty$Ex(btnLedSymbol, $Kwd$Text, "OFF", textType);
                    }
                }
                // After a complete frame g$message is cleared, so the next tick starts from an
                // empty string. The result of that binding becomes the return value.
                result = runtime.addGlobalVarToCurrentFormEnvironment($Stg$message, "");
            } else {
                // Without <EOF> nothing is parsed and g$message is not cleared here; the next tick
                // assigns it a fresh ReceiveText result.
                result = Values.empty;
            }
        } else {
            // Not connected: only the picker text changes, and no read is attempted.
            result = runtime.setAndCoerceProperty$Ex(listPickerBtSymbol, $Kwd$Text, "S\u00e9lectionner HC06", textType);
        }
        return result;
    }

    /**
     * Returns the class's simple name, for example Button for a button component;
     * dispatchGenericEvent builds handler symbols from it. A null argument throws
     * NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Classic mode is switched on before the base Form's onCreate runs, so the setting is already
     * in place while the screen is built.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * The body is empty, so every message passed here is discarded, although callers still format
     * it first.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds name in the form environment; a later put for the same symbol replaces the earlier
     * value.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment has not been created yet or the symbol is unbound,
     * so callers detect a missing binding by the default they passed.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this reads the environment without a null check, so
     * run(CallContext) must already have created it.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Stores one computed global. $define calls this once per queued variable, right after
     * applying that variable's thunk.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair. $define walks this list without reversing it, so events
     * register in the reverse of the order they were queued.
     */
    public void addToEvents(Object component, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-item list of container symbol, class name, component symbol, and property
     * procedure or Boolean.FALSE. $define reads these items with car, cadr, caddr and cadddr, so
     * their order must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a (name thunk) list; $define later applies the thunk and stores its result under
     * the name.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a delayed computation; $define forces each one once, in queued order, before
     * components are created.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error's string form, or null for a null error, to RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Invokes getMessage on the exception through Kawa's named-part lookup, then shows a runtime
     * error alert. The alert uses the YailRuntimeError's error type as its title, or Runtime Error
     * for any other exception, and offers an End Application button. A failure while building the
     * alert is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Called by the event system with the component's registered name. The handler runs only when
     * that name is bound in the form environment to this very object. An unbound name is
     * unregistered from delegation and returns false. A name bound to a different object also
     * returns false. When a handler throws, the exception is reported and the method returns
     * false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        boolean handled = true;
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // The full event name joins component and event, for example BTN_LED with Click
                // gives BTN_LED$Click, which is the symbol run(CallContext) bound the handler
                // under.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event's argument array is turned into a list and applied as the
                    // handler's arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // A permission failure raises PermissionDenied on the form, unless it came
                    // from the form's own PermissionNeeded event; that case goes to the alert
                    // instead.
                    boolean isThisForm = this == componentObject;
                    if (!isThisForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Looks for a handler named any$ + simple class name + $ + event, for example
     * any$Button$Click, and applies it to the component, a flag telling whether no specific
     * handler took the event, and the event arguments. No symbol bound in run(CallContext) has
     * this form, so lookup returns Boolean.FALSE and nothing runs.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                boolean isThisForm = this == componentObject;
                if (!isThisForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                } else {
                    processException(exception);
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Converts both names to strings (null stays null), builds the full event name, and returns
     * the bound handler or Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Drives creation after the declaration body has queued its work. It runs the body, publishes
     * the form in Screen1 and in the environment, registers events, adds *the-null-value*, and
     * forces after-creation thunks such as formInit. It then creates components, computes globals,
     * runs property procedures, and calls each component's Initialize. Property procedures reach
     * components through their symbols, so they run only after every component exists.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from the declaration body is shown in an alert, and creation
                // continues with whatever had already been queued.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            Screen1 = this;
            // Screen1 must be bound before the component loop, since ListPicker_BT, both rows,
            // Label_DEBOG, BluetoothClient1 and Clock1 name it as their container.
            addToFormEnvironment(screen1Symbol, this);
            Pair eventPair;
            // Each entry is (component . event); both parts are turned into strings for
            // registration.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
            }
            try {
                // The components list is reversed once and reused by the creation, property and
                // Initialize loops, so all three see declaration order.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // The queued globals are (g$liste, g$message), newest first. This add makes them
                // (*the-null-value*, g$liste, g$message), and the reverse below computes
                // g$message, then g$liste, then *the-null-value*.
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                Pair thunkPair;
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "arg0", -2, rest);
                    }
                    // force evaluates the Promise around formInit, setting the screen properties
                    // before any component is created.
                    misc.force(thunkPair.getCar());
                }
                Pair createPair;
                for (Object rest = components; rest != LList.Empty; rest = createPair.getCdr()) {
                    try {
                        createPair = (Pair) rest;
                    } catch (ClassCastException e4) {
                        throw new WrongType(e4, "arg0", -2, rest);
                    }
                    Object componentInfo = createPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e5) {
                        throw new WrongType(e5, "lookup-in-form-environment", 0, containerName);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the class named by the string, with the container as
                    // its single constructor argument. Here the container is either the form or a
                    // component built earlier in this loop.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // The new object is stored in the field named like the component, for example
                    // this.BTN_LED, and then bound under the same symbol so property calls can
                    // reach it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol nameSymbol;
                    try {
                        nameSymbol = (Symbol) componentName;
                    } catch (ClassCastException e6) {
                        throw new WrongType(e6, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(nameSymbol, componentObject);
                }
                LList varValuePairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object rest = varValuePairs; rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e7) {
                        throw new WrongType(e7, "arg0", -2, rest);
                    }
                    Object varInfo = varPair.getCar();
                    Object var = lists.car.apply1(varInfo);
                    Object valueThunk = lists.cadr.apply1(varInfo);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e8) {
                        throw new WrongType(e8, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is applied with no arguments: blankMessage and blankList give
                    // empty strings, and nullValue gives null.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                Pair initPair;
                for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e9) {
                        throw new WrongType(e9, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Entries queued with Boolean.FALSE, here BluetoothClient1 and Clock1, are
                    // skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e10) {
                        throw new WrongType(e10, "arg0", -2, rest);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Each component is read back from its field and passed to callInitialize,
                    // after every property has been set.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError ye) {
                processException(ye);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, BTN_LED and $Click give
     * BTN_LED$Click. Each name is consed onto the front, which reverses them, so reverseInPlace
     * restores input order before string-append runs. An element that is not a Symbol throws
     * WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(symbols, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Value for the *the-null-value* global, which $define queues so that name is bound to null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * One-argument form used by dispatchEvent, dispatchGenericEvent and $define. An unbound name
     * comes back as Boolean.FALSE, which dispatchGenericEvent treats as no handler.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Entry point used by $define. The context's consumer is swapped for VoidConsumer while
     * run(CallContext) executes, so the values it writes are discarded. Any throwable is caught
     * and passed, together with the saved consumer, to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer result = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable th;
        try {
            run(ctx);
            th = null;
        } catch (Throwable caught) {
            th = caught;
        }
        ModuleBody.runCleanup(ctx, th, result);
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, by casting to an inferred
     * unchecked type. The RuntimeException return type lets callers write throw rethrow(t), so
     * Java's flow analysis sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
