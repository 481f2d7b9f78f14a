package oq.fireaspect.managers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import oq.fireaspect.FireAspectPlusPlus;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	
	public FireAspectPlusPlus pl;
	
	/**
	 * Cache keyed by name without ".yml"; filled only by reloadAllSettingsData.
	 */
	public Map<String, FileConfiguration> settingsList = new HashMap<String, FileConfiguration>();
	/**
	 * Each name maps to <name>.yml in the data folder; reloadAllSettingsData loads exactly these.
	 */
	final String[] pluginConfigNames = {"settings", 
			"messages"};
	
	public FileManager(FireAspectPlusPlus pl) {
		this.pl = pl;
	} 
	
	/**
	 * 
	 * @param configName
	 * User must call reloadAllSettingsData() first <br>
	 * <b>Saves only if data exists in cache</b>
	 */
	public void saveLocalData(String configName)
	{
		// Logs and returns instead of throwing when the name is not cached; IO errors are only
		// printed.
		if (!settingsList.containsKey(configName))
		{
			Bukkit.getLogger().info("Can't save " + configName + " as it does not exist locally!");
			return;
		}
		
		try {
			settingsList.get(configName).save(new File(pl.getDataFolder(), configName + ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Saves the whole newData to the file of configName
	 */
	public void saveData(String configName, FileConfiguration newData)
	{
		try {
			newData.save(new File(pl.getDataFolder(), configName + ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * User must call reloadAllSettingsData() first <br>
	 * @return Saved data from local memory <b>(settingsList)</b><br>
	 * <b>Can return null if configName does not exist</b>
	 */
	public FileConfiguration getLocalData(String configName)
	{
		if (!settingsList.containsKey(configName))
		{
			Bukkit.getLogger().info("Can't get " + configName + " as it does not exist locally!");
			return null;
		}
		
		return settingsList.get(configName);
	}

	/**
	 * @param configName
	 * <b>This function always give latest data from files, but is slow</b>
	 * @return new data from file as YamlFileConfiguration
	 */
	public FileConfiguration getConcreteData(String configName)
	{			
		// Reads from disk on every call and bypasses the cache.
		return initDataFrom(configName);
	}
	
	/**
	 * Inits config file "from name" which is stored in root dir of .jar
	 * @param configName
	 */
	public FileConfiguration initDataFrom(String configName)
	{ 
		File dataFile = new File(pl.getDataFolder(), configName + ".yml"); 
		
		YamlConfiguration configuration;
	    
	    // With a bundled copy, it is written out only if no file exists yet (false keeps edits).
	    // The disk file is loaded with the bundled copy as defaults, and copyDefaults lets missing
	    // keys be written on the next save.
	    InputStream resource = pl.getResource(configName + ".yml");
	    if(resource != null) {
		    if (!dataFile.exists()) pl.saveResource(configName + ".yml", false);
		    configuration = YamlConfiguration.loadConfiguration(dataFile);
		    
		    Reader defConfigStream = null;
			try {
				defConfigStream = new InputStreamReader(resource, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
		    if(defConfigStream != null)
		    {
		        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
		        try {
					defConfigStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		        configuration.setDefaults(defConfig);
		        configuration.options().copyDefaults(true);
		    }
	    } else {
	    	// Without a bundled copy only the disk file is read; a missing file gives an empty
	    	// configuration.
	    	configuration = YamlConfiguration.loadConfiguration(dataFile);
	    }
	    
	    return configuration;
	}
	
	
	public void reloadAllSettingsData() {
		
		for (String s : pluginConfigNames)
		{
			settingsList.put(s, initDataFrom(s));
			// Saving right after loading writes back the default keys the file lacked.
			saveLocalData(s);
		}
		// Runs after the loop so both configs are already cached.
		updateShortCuts();
	}
	
	private void updateShortCuts()
	{
		pl.msgConfig = getLocalData("messages");
		pl.settings = getLocalData("settings");
	}
}
