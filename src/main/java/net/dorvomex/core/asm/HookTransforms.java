package net.dorvomex.core.asm;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.fml.relauncher.FMLRelaunchLog;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * This contains the list of names of methods to hook into, and the main transformer of the ASM
 */
public class HookTransforms implements IClassTransformer, Opcodes
{

	/**
	 * If to enable a lot of debug logging of what gets patched
	 */
	private final boolean DEBUG_INJECT = true;

	private final boolean DEBUG_DUMP = false;

	/**
	 * This contains the full list of classes that need to be patched, their methods, and a valid injector
	 */
	public HashMap<String, HashMap<String, Injector>> mHooklist;

	/**
	 * This is a complete method injector, that should contain all info required
	 */
	public class Injector 
	{
		/**
		 * Internal name of the class holding the hook method
		 */
		public String mTargetClass;

		/**
		 * Number of leading arguments to forward
		 */
		public int mArguments;

		/**
		 * Hook method invoked at the start of the patched method
		 */
		public String mTargetPreMethod;

		/**
		 * Optional hook method for the end of the patched method; not injected
		 */
		public String mTargetPostMethod;

		/**
		 * If the patched method is static, so no this pointer is forwarded
		 */
		public boolean mStatic;

		public Injector(String targetClass, int arguments, String targetPreMethod, String targetPostMethod, boolean isStatic) 
		{
			mTargetClass = targetClass;
			mArguments = arguments;
			mTargetPreMethod = targetPreMethod;
			mTargetPostMethod = targetPostMethod;
			mStatic = isStatic;
		}
		
	}
	
	public HookTransforms() 
	{
		this.mHooklist = new HashMap<String, HashMap<String, Injector>>();

		HashMap<String, Injector> advancementInjections = new HashMap<>();
		// The target is static, so there is no this value. The single forwarded argument is the
		// Map, and the hook descriptor becomes (Ljava/util/Map;)V, matching
		// CommonHookManager.loadBuiltInAdvancements.
		Injector loadAdvancements = new Injector(
				"net/dorvomex/core/asm/CommonHookManager",
				1,
				"loadBuiltInAdvancements",
				null,
				true);
		advancementInjections.put("loadAdvancements(Ljava/util/Map;)Z", loadAdvancements);
		mHooklist.put("net.minecraftforge.common.ForgeHooks", advancementInjections);

		HashMap<String, Injector> skinInjections = new HashMap<>();
		// The target is an instance method, so this is prepended. The 4 forwarded values are the
		// SkinManager plus its three parameters, matching ClientHookManager.onLoadSkin.
		Injector loadSkin = new Injector(
				"net/dorvomex/core/asm/ClientHookManager",
				4,
				"onLoadSkin",
				null,
				false);
		// Must match name plus descriptor exactly as they appear in the loaded class bytes; if it
		// does not match, the method is only logged as ignored and left unpatched.
		skinInjections.put("a(Lcom/mojang/authlib/minecraft/MinecraftProfileTexture;Lcom/mojang/authlib/minecraft/MinecraftProfileTexture$Type;Lcex$a;)Lnf;", loadSkin);
		mHooklist.put("net.minecraft.client.resources.SkinManager", skinInjections);


	}

	@Override
	public byte[] transform(String name, String transformedName, byte[] bytes) 
	{
		// Classes not listed are returned unchanged. The lookup uses transformedName so keys can
		// use dotted readable names.
		if (mHooklist.containsKey(transformedName))
		{
			FMLRelaunchLog.info("Dorvomex requested transform of " + name + " = " + transformedName);
			ClassloaderExtensions.mInstance.transform(name, transformedName, bytes);

			//Start patching the class file
			ClassNode cnode = new ClassNode();
			ClassReader reader = new ClassReader(bytes);
			reader.accept(cnode, 0);

			HashMap<String, Injector> traps = mHooklist.get(transformedName);
			Collection<String> methods = traps.keySet();

			for (MethodNode method : cnode.methods)
			{
				method.visitCode();

				if (methods.contains(method.name+method.desc))
				{
					if (DEBUG_INJECT)
						System.out.println( "patching method: " + method.name + method.desc);

					Injector injector = traps.get(method.name+method.desc);

					//the arguments contained in the method signature
					Pattern argumentscollector = Pattern.compile( "\\((.*?)\\)" );
					Matcher matcher = argumentscollector.matcher( method.desc );
					// A method descriptor always starts with one "(...)" group, so find()
					// succeeds. group(1) is the raw parameter list, e.g. "Ljava/util/Map;".
					matcher.find();

					if (DEBUG_INJECT)
					{
						System.out.println("Signature: " + method.desc);
					}
					String argumentsignature = matcher.group(1);
					if (DEBUG_INJECT)
						System.out.println("Arguments: " + argumentsignature);

					//split the argument signature into the individual types
					LinkedList<String> arguments = separateArguments( matcher.group( 1 ) );
					if (DEBUG_INJECT)
						System.out.println("Separated arguments: " + arguments);

					//Non-static methods get the this pointer as first argument
					String thisptrtype = "L"+cnode.name+";";
					if (!injector.mStatic)
					{
						if (DEBUG_INJECT)
							System.out.println("This argument: " + thisptrtype);
						// For instance methods the hook's first parameter type is the patched
						// class itself.
						arguments.addFirst(thisptrtype);
					}
					int count = arguments.size();

					//Fail on invalid arguments
					if (!(count >= injector.mArguments && injector.mArguments >= 0))
						throw new RuntimeException("Invalid arguments expected: "+injector.mArguments+" expected, "+count+" given ");

					//add in forwarded arguments
					int pushes = injector.mArguments;
					String targetsignature = "";
					InsnList opcodes_pre = new InsnList();
					// Each forwarded value is loaded with ALOAD from slot i. The first mArguments
					// values must therefore be references, each in one slot; a primitive, long or
					// double among them would load the wrong slot or type.
					for (int i = 0; i < pushes; i++)
					{
						targetsignature += arguments.get(i);
						opcodes_pre.add(new VarInsnNode(Opcodes.ALOAD, i));
					}
					//the hook method returns void
					targetsignature = "("+targetsignature+")V";

					if (DEBUG_INJECT)
						System.out.println("Full signature: " + targetsignature);
					
					//generate a static call to the hook method at the start of the patched method
					FMLRelaunchLog.info("Fuzzycore adding hook from " + cnode.name + "." + method.name + method.desc + " -> " + injector.mTargetClass + "." + injector.mTargetPreMethod + targetsignature);
					MethodInsnNode call = new MethodInsnNode(Opcodes.INVOKESTATIC, injector.mTargetClass, injector.mTargetPreMethod, targetsignature);
					opcodes_pre.add(call);
					// Inserted before the first instruction, so the hook runs before the original
					// body. Because the hook returns void, the stack is empty again when the
					// original code starts.
					method.instructions.insertBefore(method.instructions.getFirst(), opcodes_pre);
				}
				else
				{
					System.out.println( "ignoring method: " + method.name + method.desc);
				}
			}

			//And write back the patched class file
			ClassWriter cw = new DeobfuscationClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);

			cnode.accept(cw);
			bytes = cw.toByteArray();
		}

		// Return the patched class file
		return bytes;
	}

	/**
	 * Takes in an argument signature, and returns an ordered list of the argument types
	 */
	public static LinkedList<String> separateArguments(String argumentsignature)
	{
		LinkedList<String> result = new LinkedList<String>();

		String arrayprefix = "";
		while (argumentsignature.length() > 0)
		{
			if (argumentsignature.startsWith("["))
			{
				arrayprefix = "["+arrayprefix;
				argumentsignature = argumentsignature.substring(1);
			}
			else if (argumentsignature.startsWith("L"))
			{
				int end = argumentsignature.indexOf(";");
				result.add(arrayprefix+argumentsignature.substring(0, end+1));
				argumentsignature = argumentsignature.substring(end+1);
				arrayprefix = "";
			}
			else
			{
				result.add(arrayprefix+argumentsignature.substring(0,1));
				argumentsignature = argumentsignature.substring(1);
				arrayprefix = "";
			}
		}
		return result;
	}
	
	private class DeobfuscationClassWriter extends ClassWriter
	{
		private DeobfuscationClassWriter(int flags) {
			super(flags);
		}

		/**
		 * Intersects the supertype sets of both types after forcing both to be recorded. If more
		 * than one shared entry remains, Object is dropped in both spellings so a more specific
		 * type wins. With several left, the nearest superclass of type1 among them is used, else
		 * the first in HashSet iteration order; with none, ClassWriter's default lookup is used.
		 * The result is always returned in slash form.
		 */
		@Override
		protected String getCommonSuperClass(String type1, String type2)
		{
			ClassloaderExtensions extensions = ClassloaderExtensions.mInstance;
			extensions.forceClass( type1 );
			extensions.forceClass( type2 );
			Set<String> supers1 = extensions.mCompatibleClasses.get( type1 );
			Set<String> supers2 = extensions.mCompatibleClasses.get( type2 );
			Set<String> intersection = new HashSet<>( supers1 );
			intersection.retainAll( supers2 );
			if (intersection.size() != 1)
				intersection.remove("java.lang.Object");
			if (intersection.size() != 1)
				intersection.remove("java/lang/Object");
			if (intersection.size() != 1)
			{
				System.out.println("common superclass of "+type1+" and "+type2);
				System.out.println("intersection of "+supers1+" and "+supers2+" is "+intersection);
			}
			// The walk stops at Object: an unreadable Object is recorded as its own superclass.
			for (String superclass = type1; superclass != null && !superclass.equals("java/lang/Object");
					superclass = extensions.mSuperclassNames.get(superclass))
				if (intersection.contains(superclass))
					return superclass;
			Iterator<String> iterator = intersection.iterator();
			if (iterator.hasNext()) {
				String result = iterator.next();
				return result.replace('.', '/');
			}
			String result = super.getCommonSuperClass( type1, type2 );
			System.out.println("= "+result);
			return result;
		}
	}


}
