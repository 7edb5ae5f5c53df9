/*
 * Stand-in for the game's launcher and Fabric Loader's start-up, not the real ones: loads the mods
 * named by each fabric.mod.json on the classpath, applies their @Inject-at-RETURN mixins, calls
 * their entrypoints, and plays a short session.
 */
package standin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Launcher {
	/** Handlers injected at the return of a method, by "class.method". */
	private static final Map<String, List<Consumer<Object[]>>> AT_RETURN = new HashMap<>();

	private Launcher() {
	}

	/** Runs the handlers injected at the return of the target's method. */
	public static void atReturn(Object target, String method, Object... args) {
		// Handlers are looked up by the target's runtime class name only, so a subclass instance
		// finds none here, whereas a real mixin's code runs in an inherited method too.
		AT_RETURN.getOrDefault(target.getClass().getName() + "." + method, List.of()).forEach(handler -> handler.accept(args));
	}

	/** Loads every mod whose fabric.mod.json is on the classpath: mixins, then main and client entrypoints. */
	public static void loadMods() throws Exception {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
			JsonObject mod = json(url.openStream());
			FabricLoader.getInstance().mods.add(mod.get("id").getAsString());
			mods.add(mod);
		}
		for (JsonObject mod : mods) {
			for (JsonElement config : array(mod, "mixins")) {
				applyMixins(json(Launcher.class.getClassLoader().getResourceAsStream(config.getAsString())));
			}
		}
		for (String kind : List.of("main", "client")) {
			for (JsonObject mod : mods) {
				JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
				for (JsonElement name : array(entrypoints, kind)) {
					// Only a plain class name with a public no-argument constructor works here,
					// unlike Fabric Loader, which also accepts "Class::member" references and
					// object entries with an adapter.
					Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
					if (kind.equals("main")) {
						((ModInitializer) entrypoint).onInitialize();
					} else {
						((ClientModInitializer) entrypoint).onInitializeClient();
					}
				}
			}
		}
		class_310.method_1551().loaded = true;
	}

	private static void applyMixins(JsonObject config) throws Exception {
		for (JsonElement name : Stream.concat(array(config, "mixins").stream(), array(config, "client").stream()).toList()) {
			String className = config.get("package").getAsString() + "." + name.getAsString();
			ClassNode node = new ClassNode();
			try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(className.replace('.', '/') + ".class")) {
				new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
			}
			Class<?> target = Class.forName(((Type) ((List<?>) value(node.invisibleAnnotations, "Mixin", "value")).get(0)).getClassName());
			Class<?> mixin = Class.forName(className);
			Constructor<?> constructor = mixin.getDeclaredConstructor();
			constructor.setAccessible(true);
			Object instance = constructor.newInstance();
			for (MethodNode method : node.methods) {
				List<?> targets = (List<?>) value(method.visibleAnnotations, "injection/Inject", "method");
				List<?> at = (List<?>) value(method.visibleAnnotations, "injection/Inject", "at");
				// Injections at any point other than RETURN are skipped here, whereas Mixin
				// applies them as well.
				if (targets == null || !"RETURN".equals(value(List.of((AnnotationNode) at.get(0)), "injection/At", "value"))) {
					continue;
				}
				Method handler = Arrays.stream(mixin.getDeclaredMethods())
						.filter(m -> m.getName().equals(method.name) && Type.getMethodDescriptor(m).equals(method.desc)).findFirst().orElseThrow();
				handler.setAccessible(true);
				for (Object targetMethod : targets) {
					// The descriptor after "(" is dropped, so the handler is keyed by name alone,
					// unlike Mixin, which can match one overload by its descriptor.
					String methodName = ((String) targetMethod).split("\\(")[0];
					if (Arrays.stream(target.getDeclaredMethods()).noneMatch(m -> m.getName().equals(methodName))) {
						throw new IllegalStateException("@Inject in " + className + ": no method " + methodName + " in " + target.getName());
					}
					AT_RETURN.computeIfAbsent(target.getName() + "." + methodName, key -> new ArrayList<>()).add(args -> {
						Object[] withInfo = Arrays.copyOf(args, args.length + 1);
						withInfo[args.length] = new CallbackInfo(methodName, false);
						try {
							handler.invoke(instance, withInfo);
						} catch (InvocationTargetException e) {
							throw new RuntimeException(e.getCause());
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
					});
				}
			}
		}
	}

	/** The value of an annotation of org.spongepowered.asm.mixin, or null when it is not there. */
	private static Object value(List<AnnotationNode> annotations, String type, String key) {
		for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
			if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/" + type + ";") && annotation.values != null) {
				for (int i = 0; i < annotation.values.size(); i += 2) {
					if (annotation.values.get(i).equals(key)) {
						return annotation.values.get(i + 1);
					}
				}
			}
		}
		return null;
	}

	/** Reads a JSON object and closes the stream. */
	private static JsonObject json(InputStream stream) throws Exception {
		try (InputStream in = stream) {
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
	}

	private static List<JsonElement> array(JsonObject object, String key) {
		return object.has(key) ? object.getAsJsonArray(key).asList() : List.of();
	}

	/** Plays a short session and prints what a player would see. */
	public static void main(String[] args) throws Exception {
		class_310 client = class_310.method_1551();
		Path configDir = FabricLoader.getInstance().getConfigDir();
		System.out.println("Game folder config: " + configDir.toAbsolutePath().normalize());
		loadMods();
		System.out.println("Mods loaded: " + FabricLoader.getInstance().mods);
		printConfigFiles(configDir);

		client.field_1690.method_42450().set(true);
		client.joinWorld();
		System.out.println("Joined a world with Sprint: Toggle; the sprint key is pressed and the player sprints.");
		client.pressKey(341);
		client.field_1724.setSprinting(true);
		client.tick();
		client.frame();

		System.out.println("Key O pressed.");
		client.pressKey(79);
		client.releaseKey(79);
		client.tick();
		client.frame();

		System.out.println("The message is changed to \"Sprinting!\" and Save is pressed.");
		client.field_1755.children.stream().filter(class_342.class::isInstance).map(class_342.class::cast).findFirst().orElseThrow()
				.method_1852("Sprinting!");
		client.field_1755.child(class_4185.class, "Save").press();
		client.method_1566().forEach(toast -> System.out.println("Toast: " + toast.title() + " - " + toast.description()));
		printConfigFiles(configDir);
		client.tick();
		client.frame();
	}

	private static void printConfigFiles(Path configDir) throws Exception {
		try (Stream<Path> files = Files.list(configDir)) {
			for (Path file : files.sorted().toList()) {
				System.out.println(file.getFileName() + ":\n" + Files.readString(file));
			}
		}
	}
}
